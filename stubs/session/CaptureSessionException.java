// Stand-in for CameraX camera2 (session): a failure while opening a capture session.
package session;

public class CaptureSessionException extends Exception {
}
