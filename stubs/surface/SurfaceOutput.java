// Stand-in for CameraX (processing): an output surface of a surface processor.
package surface;

public class SurfaceOutput {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
