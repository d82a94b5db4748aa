package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector chosen by [kind]. Kind 0 (first = Producer, second = Tracker, third = TrackTarget):
 * tells the target of each value, then sends it to the producer. Kind 1: see emit.
 */
class ForwardingCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (third as TrackTarget?)?.update(second as Tracker?, value)
                (first as Producer).send(value)
            }
            // Kind 1 (first = the list collected so far, second = the collecting CoroutineScope,
            // third = EventHandler): while the scope is active, keeps each value and hands it on.
            1 -> {
                (second as kotlinx.coroutines.CoroutineScope?)?.ensureActive()
                @Suppress("UNCHECKED_CAST")
                (first as MutableList<Any?>).add(value)
                (third as EventHandler?)?.onEvent(value)
            }
            else -> throw IllegalStateException("ForwardingCollector kind $kind")
        }
    }
}
