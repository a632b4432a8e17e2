// Stand-in for CameraX (androidx.camera.core): the image info of a frame.
package cameracore;

public interface FrameInfo {
}
