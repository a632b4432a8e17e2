// Stand-in for WebRTC: a video frame and its I420 buffer.
package org.webrtc;

public class VideoFrame {
    public interface I420Buffer {
    }
}
