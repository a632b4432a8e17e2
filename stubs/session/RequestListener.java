// Stand-in for CameraX camera2 (androidx.camera.camera2.internal): the listener of one monitored request.
package session;

public class RequestListener {
}
