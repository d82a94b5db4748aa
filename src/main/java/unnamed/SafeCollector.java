package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx's SafeCollector as a FlowCollector: each emit goes through kotlinx's own, which checks
 * that it comes from the collecting coroutine's context. releaseIntercepted releases kotlinx's
 * continuation once the block that emitted through it is done.
 */
public final class SafeCollector implements FlowCollector {
    private final kotlinx.coroutines.flow.internal.SafeCollector<Object> collector;

    public SafeCollector(FlowCollector collector, CoroutineContext context) {
        this.collector = new kotlinx.coroutines.flow.internal.SafeCollector<>(collector, context);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }

    public void releaseIntercepted() {
        collector.releaseIntercepted();
    }
}
