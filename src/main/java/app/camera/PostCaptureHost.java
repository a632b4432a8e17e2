/*
 * Owns one PostCapture, created with the host and never replaced.
 */
package app.camera;

/** Holds the post-capture call. */
public final class PostCaptureHost {
    public final PostCapture postCapture = new PostCapture();
}
