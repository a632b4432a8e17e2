// Stand-in for CameraX (processing): the default surface processor, its outputs mapped to surfaces.
package surface;

import java.util.HashMap;
import java.util.Map;

public class OutputProcessor {
    public final Map<SurfaceOutput, Object> outputs = new HashMap<>();
    public final Renderer renderer = new Renderer();
}
