// Stand-in for CameraX (processing): the dual surface processor, its outputs mapped to surfaces.
package split;

import surface.Renderer;
import surface.SurfaceOutput;

import java.util.HashMap;
import java.util.Map;

public class SplitOutputProcessor {
    public final Map<SurfaceOutput, Object> outputs = new HashMap<>();
    public final Renderer renderer = new Renderer();
}
