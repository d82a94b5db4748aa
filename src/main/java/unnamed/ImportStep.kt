package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * One gesture detector of a selectable text's pointer input, chosen by [step] (0 both, 1 the
 * press before a drag, 2 the drag after a long press), reporting to [callback]. The UI here is
 * plain Android views, so no pointer events reach [source]: the detector stays attached, doing
 * nothing, until its pointer-input scope is cancelled.
 */
class ImportStep(
    private val source: ElectrumServerSource,
    private val callback: ImportCallback2,
    completion: Continuation<*>?,
    private val step: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        check(step in 0..2) { "ImportStep step $step" }
        awaitCancellation()
    }
}
