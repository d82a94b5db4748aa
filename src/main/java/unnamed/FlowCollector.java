package unnamed;

/**
 * A kotlinx FlowCollector, as the collect of a Flow in compiled form takes it; of wraps any other
 * kotlinx collector.
 */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    /** The collector itself when it is one, else one that emits to it. */
    static FlowCollector of(kotlinx.coroutines.flow.FlowCollector<? super Object> collector) {
        return collector instanceof FlowCollector ? (FlowCollector) collector : collector::emit;
    }
}
