package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow until the first value the predicate accepts: stores that value in result and
 * ends collection by throwing AbortCollectException owned by this collector. The predicate is a
 * suspending function of the value and a continuation, answering a Boolean.
 */
class MatchingCollector(
    private val predicate: Function2<Any?, Any?, Any?>,
    private val result: MutableHolder
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = emitValue(value)

    private suspend fun emitValue(value: Any?) {
        val accepted = suspendCoroutineUninterceptedOrReturn<Any?> { continuation: Continuation<Any?> ->
            val answer = predicate.invoke(value, continuation)
            if (answer === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else answer
        }
        if (accepted == true) {
            result.value = value
            throw AbortCollectException(this)
        }
    }
}
