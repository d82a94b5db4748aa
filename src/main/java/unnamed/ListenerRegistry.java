package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The lifecycle listeners of a camera graph, and its event stream: each event is emitted to
 * {@link #events} and then dispatched to the listeners in order.
 */
public final class ListenerRegistry {
    /** The graph's lifecycle events as a stream; the latest is replayed to new collectors. */
    public static final class EventStream {
        public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

        /** Emits without waiting (the buffer drops the oldest event when full). */
        @SuppressWarnings("unchecked")
        public void emit(Object event) {
            flow.tryEmit(event);
        }
    }

    public final EventStream events = new EventStream();
    /** The ListenerEntry list; safe to iterate while listeners are added. */
    public final List listeners = new CopyOnWriteArrayList();

    public ListenerRegistry() {
    }

    /** Adds a listener at the end of the list. */
    @SuppressWarnings("unchecked")
    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
