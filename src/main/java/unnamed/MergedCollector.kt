package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that hands every value to action, a suspend function of one value (a
 * Function2 of the value and the continuation). kind tells which collecting block made it (2 a
 * flow collected for good, 4 a shared event stream); both deliver the same way.
 */
class MergedCollector(private val action: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val block = action as kotlin.jvm.functions.Function2<Any?, Continuation<Any?>, Any?>
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(value, continuation) }
    }

    override fun toString(): String = "MergedCollector(kind=$kind)"
}
