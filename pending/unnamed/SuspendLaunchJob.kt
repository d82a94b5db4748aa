/*
 * Runs block with value and then calls AppTypography.cancel on scope, passing a CaptureOption when
 * kind is 0 and an AnchoredDragFinished for any other kind; cancel is skipped if block throws.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

private class SuspendLaunchJob(private val block: suspend (Any) -> Unit, private val value: Any, private val scope: CoroutineScope, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                block(value)
                AppTypography.cancel(scope, CaptureOption())
            }

            else -> {
                block(value)
                AppTypography.cancel(scope, AnchoredDragFinished())
            }

        }
    }
}
