package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that stores every value it receives in target (a MutableState), so the
 * state follows the flow. kind tells which block made it.
 */
class StateCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as MutableState).setValue(value)
    }

    override fun toString(): String = "StateCollector(kind=$kind)"
}
