package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A camera graph with its streams (ManagedSurface to StreamHandle) and the tracker of its state.
 */
public final class CameraGraphHolder {
    /** The graph the camera configuration is currently built on. */
    public static final class Config {
        public GraphSession graph;
    }

    private final GraphSession graph;
    public final Config config = new Config();
    public final GraphStateTracker stateTracker = new GraphStateTracker();
    /** The map of ManagedSurface to StreamHandle. */
    public final MutableStateFlow streams;

    public CameraGraphHolder(GraphSession graph, Map streams) {
        this.graph = graph;
        this.streams = StateFlowKt.MutableStateFlow(streams);
    }

    public GraphSession graph() {
        return graph;
    }

    /** The streams of the given surfaces, in their order; surfaces without a stream are skipped. */
    public List lookup(Set surfaces) {
        Map map = (Map) streams.getValue();
        List result = new ArrayList();
        for (Object surface : surfaces) {
            Object stream = map.get(surface);
            if (stream != null) {
                result.add(stream);
            }
        }
        return result;
    }
}
