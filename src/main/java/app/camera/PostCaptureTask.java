/*
 * Reaches the post-capture call through host.postCapture rather than holding one itself.
 */
package app.camera;

/** Runs the post-capture call of its host. */
public final class PostCaptureTask {
    public final PostCaptureHost host = new PostCaptureHost();
}
