/*
 * Sends lifecycle events to the controller: START when an idle delay is given, otherwise an
 * optional STOP and wait, then a replay reset.
 */
package unnamed

import kotlinx.coroutines.delay

internal class LifecycleStopCoroutine(
    private val owner: LifecycleOwner,
) {
    suspend fun invoke(controller: LifecycleController, delayForIdle: Int) {
        val activeTimeout: Long = owner.state

        if (delayForIdle > 0) {
            controller.handle(LifecycleEvent.START)
            return
        }

        // No stop timeout before the replay expiration
        delay(0L)

        // A timeout of zero or less skips STOP and the wait, so only the reset event is sent.
        if (activeTimeout > 0) {
            controller.handle(LifecycleEvent.STOP)
            delay(activeTimeout)
        }

        controller.handle(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
    }
}
