package unnamed

/** The flow collector that a merged body emits into. */
typealias EmittingFlow = kotlinx.coroutines.flow.FlowCollector<Any?>
