package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a gesture controller's events, handing each to the controller with the scope that
 * collects them. kind tells which block made it.
 */
class EventCollector(
    private val kind: Int,
    private val controller: GestureController,
    private val scope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        controller.onEvent(value, scope)
    }

    override fun toString(): String = "EventCollector(kind=$kind)"
}
