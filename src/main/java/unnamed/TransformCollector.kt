package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** kotlinx's transform collector (kind 3): each value goes to transform with downstream. */
class TransformCollector(
    @JvmField val kind: Int,
    @JvmField val downstream: FlowCollector,
    @JvmField val transform: TransformAction,
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(downstream, value, it) }
    }
}
