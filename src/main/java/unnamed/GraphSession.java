package unnamed;

import android.view.Surface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** A camera graph: its lifecycle listeners and the controller that starts its camera. */
public final class GraphSession {
    public final String name;
    public final AtomicBoolean closed = new AtomicBoolean();
    public final ListenerRegistry lifecycle;
    public final GraphController controller;
    /** The Surface each stream (by id) draws into. */
    public final Map<Integer, Surface> streamSurfaces = new ConcurrentHashMap<>();

    public GraphSession(String name, ListenerRegistry lifecycle, GraphController controller) {
        this.name = name;
        this.lifecycle = lifecycle;
        this.controller = controller;
    }

    /** Sets the Surface the stream draws into. */
    public void setSurface(int streamId, Surface surface) {
        streamSurfaces.put(streamId, surface);
    }

    @Override
    public String toString() {
        return "CameraGraph-" + name;
    }
}
