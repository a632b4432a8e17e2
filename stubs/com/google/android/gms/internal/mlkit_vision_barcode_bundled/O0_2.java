// Stand-in for the Kotlin runtime as bundled in ML Kit: the null check of a non-null parameter.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class O0_2 {
    public static void j(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
