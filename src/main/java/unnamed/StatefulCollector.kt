package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * kotlinx's dropWhile collector (kind 2): drops values while predicate (a suspend function of the
 * value) holds; from the first value it rejects on, matched is set and every value goes on to
 * downstream.
 */
class StatefulCollector(
    @JvmField val matched: StateRef,
    @JvmField val downstream: FlowCollector,
    @JvmField val predicate: SuspendLambda,
    @JvmField val kind: Int,
) : FlowCollector {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (matched.element) {
            downstream.emit(value)
            return
        }
        val keepDropping = suspendCoroutineUninterceptedOrReturn<Any?> {
            (predicate as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(value, it)
        }
        if (keepDropping != true) {
            matched.element = true
            downstream.emit(value)
        }
    }
}
