/*
 * Counts post-capture invocations; each invoke() adds one to runs.
 */
package app.camera;

/** The post-capture call; counts its runs. */
public final class PostCapture {
    public int runs;

    public void invoke() {
        runs++;
    }
}
