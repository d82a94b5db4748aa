package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A camera pipe's session as PipeStateCollector follows it: the channel its states come on, and
 * what it is told of a start (starting, each progress step while it collects, established or
 * failed).
 */
interface PipeSession {
    val stateChannel: ReceiveChannel<PipeState>?

    fun onStarting(state: PipeStarting)

    /** Runs block, which hands each progress step of the start to its receiver. */
    suspend fun collectStates(block: suspend ((PipeProgress) -> kotlin.Unit).() -> kotlin.Unit)

    fun onEstablished(state: PipeEstablished)

    fun onFailed()
}
