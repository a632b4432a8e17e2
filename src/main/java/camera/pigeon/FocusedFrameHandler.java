/*
 * Keeps a bounded frame queue that admits an image only when its capture metadata shows settled
 * focus and two converged states; otherwise it closes the image at once. Admitted images go
 * through the parent's eviction logic.
 */
package camera.pigeon;

import androidx.camera.core.impl.t_2;
import androidx.camera.core.impl.v_2;
import androidx.camera.core.impl.x_2;
import androidx.camera.core.impl.z_2;

import app.camera.PluginHost;

import camera.bridge.CameraDelegate;

import cameracore.FrameImage;
import cameracore.FrameInfo;

public final class FocusedFrameHandler extends CameraApiHandler {
	
	public FocusedFrameHandler(int capacity, PluginHost host) {
		super(capacity, host);
	}
	
	/**
	 * Throws NullPointerException, so images can enter only through submitIfFocused.
	 */
	@Override
	public final void addToQueue(Object image) { throw null; }
	
	// Queues the image only once focus has settled and both other capture states have converged; otherwise closes it.
	public final void submitIfFocused(FrameImage image) {
		try {
		    CameraDelegate delegate = null;
		    FrameInfo frameInfo = image.frameInfo();
		    if (frameInfo instanceof CameraDelegate) {
	          delegate = (CameraDelegate) frameInfo;
	        }
	        // delegate stays null when the frame info is not a CameraDelegate, and reading its
	        // field then throws NullPointerException.
	        z_2 state = delegate.delegate;
	        if (((state.n() == v_2.LOCKED_FOCUSED || state.n() == v_2.PASSIVE_FOCUSED) && state.q() == t_2.CONVERGED && state.f() == x_2.CONVERGED)) {
	            super.addToQueue(image);
	        } else {
	            image.close();
	        }
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
