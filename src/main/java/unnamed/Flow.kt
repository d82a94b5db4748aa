package unnamed

/**
 * A cold flow whose collect is written in its compiled form: collect(collector, continuation)
 * answers COROUTINE_SUSPENDED while the collection waits. asFlow hands one to kotlinx's own
 * operators as a kotlinx Flow.
 */
interface Flow {
    fun collect(collector: FlowCollector, continuation: Continuation): Any?

    companion object {
        /** flow as a kotlinx Flow: a kotlinx collector comes in wrapped by FlowCollector.of. */
        @JvmStatic
        fun asFlow(flow: Flow): kotlinx.coroutines.flow.Flow<Any?> = object : kotlinx.coroutines.flow.Flow<Any?> {
            override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
                    flow.collect(FlowCollector.of(collector), it)
                }
            }
        }
    }
}
