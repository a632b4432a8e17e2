// Stand-in for CameraX (androidx.camera.core): an image proxy; counts its closes.
package cameracore;

public class FrameImage {
    public final FrameInfo info;
    public int closeCount;

    public FrameImage(FrameInfo info) {
        this.info = info;
    }

    public FrameInfo frameInfo() {
        return info;
    }

    public void close() {
        closeCount++;
    }
}
