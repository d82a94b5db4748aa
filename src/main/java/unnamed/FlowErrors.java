package unnamed;

import kotlin.coroutines.Continuation;

/** The failure handling of kotlinx's catch operator. */
public final class FlowErrors {
    private FlowErrors() {
    }

    /**
     * kotlinx's catchImpl: collects source into collector and answers the upstream's failure, or
     * null when it completed (a failure of the collector itself is rethrown).
     */
    public static Object catchImpl(Flow source, FlowCollector collector, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.catchImpl(Flow.asFlow(source), collector, continuation);
    }
}
