// Stand-in for CameraX (androidx.camera.core): a zoom state.
package cameracore;

public class ZoomSnapshot {
    private final float minZoomRatio;
    private final float maxZoomRatio;

    public ZoomSnapshot(float minZoomRatio, float maxZoomRatio) {
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public float minZoomRatio() {
        return minZoomRatio;
    }

    public float maxZoomRatio() {
        return maxZoomRatio;
    }
}
