// Stand-in for CameraX (androidx.camera.core.impl): a graph of directed edges between int nodes.
package graph;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EdgeGraph {
    private final Set<List<Integer>> edges = new HashSet<>();
    private final boolean bidirectional;

    public EdgeGraph(boolean bidirectional) {
        this.bidirectional = bidirectional;
    }

    public void addEdge(int from, int to) {
        edges.add(List.of(from, to));
    }

    public boolean hasEdge(int from, int to) {
        return edges.contains(List.of(from, to));
    }

    public boolean isBidirectional() {
        return bidirectional;
    }
}
