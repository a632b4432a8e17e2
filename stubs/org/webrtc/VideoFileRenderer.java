// Stand-in for WebRTC: the video file renderer; records the frames written.
package org.webrtc;

public class VideoFileRenderer {
    public int frameCount;
    public VideoFrame.I420Buffer lastBuffer;
    public VideoFrame lastFrame;

    // The file-thread step of writing one frame.
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        // Records only; WebRTC writes the frame to the file.
        renderer.lastBuffer = buffer;
        renderer.lastFrame = frame;
        renderer.frameCount++;
    }
}
