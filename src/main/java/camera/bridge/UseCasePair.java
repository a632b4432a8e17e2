/*
 * Mutable holder pairing two values of the same type, with no behaviour of its own.
 */
package camera.bridge;

import androidx.camera.core.impl.f1_2;

public final class UseCasePair {
    public f1_2 first;
    public f1_2 second;
}
