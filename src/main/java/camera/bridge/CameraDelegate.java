/*
 * Adapts a wrapped object to the CaptureInfo interface, forwarding option, session-state and
 * timestamp calls to it, while the identifier is fixed rather than taken from it.
 */
package camera.bridge;

import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.z_2;

import core.CaptureInfo;

import options.CaptureOptions;

public final class CameraDelegate implements CaptureInfo {
    public final z_2 delegate;
    public CameraDelegate(z_2 delegate) {
        this.delegate = delegate;
    }
    @Override
    public int getId() {
        // Every instance reports id 0, whatever object it wraps.
        return 0;
    }

    @Override
    public void applyOptions(CaptureOptions o) {
        delegate.b(o);
    }

    @Override
    public a1_2 getSessionState() {
        return delegate.c();
    }

    @Override
    public long getTimestamp() {
        return delegate.d();
    }
}
