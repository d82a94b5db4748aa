package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Relays the states of a camera session to its collectors; the latest state is replayed to new ones. */
class CameraStateRelay private constructor(private val states: MutableSharedFlow<Any?>) : ProducibleFlow(states) {
    constructor() : this(MutableSharedFlow<Any?>(1, 64))

    /** Publishes [state] to every collector; false when the buffer is full. */
    fun publish(state: Any?): Boolean = states.tryEmit(state)
}
