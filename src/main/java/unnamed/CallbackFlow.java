package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A cold flow whose values a callback-registering block sends into its producer scope (kotlinx's
 * callbackFlow): each collection runs the block anew, with the given buffer and context.
 */
public final class CallbackFlow implements Flow<Object> {
    private final Flow<Object> delegate;

    /**
     * block: suspend (ProducerScope, Continuation), which must end in awaitClose; capacity as in
     * kotlinx's buffer (-2 = the default buffer), overflow what a full buffer does.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CallbackFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow overflow) {
        Flow<Object> flow = FlowKt.buffer(FlowKt.callbackFlow(block), capacity, overflow);
        this.delegate = FlowKt.flowOn(flow, context);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}
