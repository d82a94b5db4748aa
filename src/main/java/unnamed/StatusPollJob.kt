/*
 * Runs one status action on the host's controller: a poll when state is 0, a refresh for any other
 * value.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class StatusPollJob(
    private val owner: StatusHost,
    private val state: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope
    ) {
        when (state) {
            0 -> {
                owner.controller.statusPoller.poll()
            }
            else -> {
                owner.controller.statusRefresher.refresh()
            }
        }
    }
}
