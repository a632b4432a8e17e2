// Stand-in for ML Kit (bundled barcode runtime): the encoded size of a protobuf field tag.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class X_2 {
    // Bytes of the varint holding fieldNumber << 3.
    public static int i(int fieldNumber) {
        int value = fieldNumber << 3;
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
