package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collecting a flow from code that passes its continuation explicitly. */
public final class EventStream {
    private EventStream() {
    }

    /**
     * Collects every item of source into collector; returns COROUTINE_SUSPENDED while it waits,
     * and Unit when the source completes.
     */
    @SuppressWarnings("unchecked")
    public static Object collect(Flow<?> source, FlowCollector<?> collector,
            Continuation<Object> continuation) {
        return ((Flow<Object>) source).collect((FlowCollector<Object>) collector, continuation);
    }
}
