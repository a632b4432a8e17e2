// Stand-in for ML Kit (bundled barcode runtime): an opaque handle.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class q0_2 {
}
