package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The capture session of a camera: its surfaces are set up at most once (setupJob), then it may
 * be stopped. Callers change the fields under {@link #lock}.
 */
public final class CaptureSessionHolder {
    /** Which surface each stream of the graph draws into. */
    public static final class StreamRegistry {
        /** Stream id to ManagedSurface. */
        public final Map<Integer, ManagedSurface> surfaces = new ConcurrentHashMap<>();
        /** Stream id to the graph the stream belongs to. */
        public final Map<Integer, GraphSession> graphs = new ConcurrentHashMap<>();

        public void register(int streamId, ManagedSurface surface, GraphSession graph) {
            surfaces.put(streamId, surface);
            graphs.put(streamId, graph);
        }
    }

    public final Object lock = new Object();
    /** The threads whose scope setup and error reporting run in. */
    public final CameraThreads context;
    public final StreamRegistry registry = new StreamRegistry();
    /** The surface setup, once started. */
    public CaptureJob setupJob;
    /** The stop, once requested. */
    public PendingResult stopped;
    /** The active surfaces (Surface to ManagedSurface) once set up, else null. */
    public Map surfaceMap;
    /** The active surfaces as last published by {@link #update}. */
    public final MutableStateFlow activeSurfaces = StateFlowKt.MutableStateFlow(null);

    public CaptureSessionHolder(CameraThreads context) {
        this.context = context;
    }

    /** Publishes surfaceMap to activeSurfaces; called under lock after surfaceMap changes. */
    @SuppressWarnings("unchecked")
    public void update() {
        activeSurfaces.setValue(surfaceMap);
    }

    /**
     * Suspends until every surface (ManagedSurface) has its Surface, then returns them in order.
     * Fails with SurfaceClosedException when one is closed, and with kotlinx's
     * TimeoutCancellationException when they are not all there within timeoutMillis. continuation
     * is the caller's Continuation (typed Object so that Kotlin state machines can pass themselves
     * explicitly).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object getSurfaces(List surfaces, long timeoutMillis, Object continuation) {
        List<Deferred> pending = new ArrayList<>();
        for (Object surface : surfaces) {
            pending.add(((ManagedSurface) surface).surfaceAsync());
        }
        kotlin.jvm.functions.Function2 await = (scope, awaiting) -> AwaitKt.awaitAll((java.util.Collection) pending, (Continuation) awaiting);
        return TimeoutKt.withTimeout(timeoutMillis, await, (Continuation) continuation);
    }
}
