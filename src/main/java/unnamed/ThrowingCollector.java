package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's ThrowingCollector as a FlowCollector: any emit throws the failure it was made with. */
public final class ThrowingCollector implements FlowCollector {
    private final kotlinx.coroutines.flow.ThrowingCollector collector;

    public ThrowingCollector(Throwable e) {
        this.collector = new kotlinx.coroutines.flow.ThrowingCollector(e);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
