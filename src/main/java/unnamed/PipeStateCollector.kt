/*
 * Loops while the scope is active, reading pipe states from the channel and skipping everything
 * until a PipeStarting arrives. After reporting the start, it forwards each PipeProgress inside
 * collectStates until an established or failed state appears, then reports that end to the pipe.
 * Cancellation during this stage is reported as a failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

class PipeStateCollector(private val pipe: PipeSession) {
    suspend fun collectAll(scope: CoroutineScope) {
        while (scope.isActive) {
            var state: PipeState? = pipe.stateChannel?.receive()
            val current = state
            if (current !is PipeStarting) continue
            pipe.onStarting(current)
            try {
                pipe.collectStates {
                    // Forward progress until the pipe is established or has failed.
                    while (true) {
                        val s = state
                        if (s is PipeEstablished || s is PipeFailed) break
                        (s as? PipeProgress)?.let { invoke(it) }
                        state = pipe.stateChannel?.receive()
                    }
                }
                // The lambda reassigns state, so this sees the last state it received.
                when (val s = state) {
                    is PipeEstablished -> pipe.onEstablished(s)
                    is PipeFailed -> pipe.onFailed()
                    else -> {}
                }
            } catch (e: CancellationException) {
                pipe.onFailed()
            }
        }
    }
}
