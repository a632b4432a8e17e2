// Stand-in for CameraX (androidx.camera.core.impl): the timebase of a video source.
package androidx.camera.core.impl;

public enum b1_2 {
    UPTIME, REALTIME
}
