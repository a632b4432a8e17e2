// Stand-in for CameraX camera2 (params): the parameters a capture session is created with.
package params;

public class SessionParams {
}
