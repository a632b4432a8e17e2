package app.camera;

/** Runs the post-capture call of its host. */
public final class T_2 {
    public final PostCaptureHost b = new PostCaptureHost();
}
