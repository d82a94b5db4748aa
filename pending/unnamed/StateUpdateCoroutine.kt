/*
 * Runs one of two suspendable jobs chosen by variant, casting the untyped constructor values to
 * the types that job expects. Variant 0 sets a progress phase from the job's mode, runs the job on
 * its own dispatcher, then removes a listener from its owner. Any other variant runs an IO block
 * for an item and then rewrites that item's label in the UI state, or stores the exception message
 * if something throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class StateUpdateCoroutine(
    private val variant: Int,
    private val subject: Any,
    private val firstArg: Any,
    private val secondArg: Any,
    private val thirdArg: Any,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Only 0 selects the progress path; every other value, including negative ones, takes the
        // label path.
        when (variant) {
            0 -> runVariantZero()
            else -> runVariantOne()
        }
    }

    private suspend fun runVariantZero() {
        val listener = thirdArg as ProgressListener
        val owner = secondArg as ProgressOwner
        val task = firstArg as BackgroundJob
        // A null state skips the phase update, but a non-null state of another type throws
        // ClassCastException here.
        val state = (subject as ProgressHolder).state as ProgressState?
        if (state != null) {
            state.phase = PhaseMapper.fromMode(task.mode)
        }
        try {
            val block = BackgroundJobBlock(task, null)
            withContext(task.dispatcher, IoBlock(task, block, ContextJobs.jobOf(coroutineContext), null, 6))
        } finally {
            // The listener is detached whether the job finished or failed.
            owner.listeners().remove(listener)
        }
    }

    private suspend fun runVariantOne() {
        var newValue = thirdArg as String
        val itemId = firstArg as String
        val zv = subject as ItemsViewModel
        val handle = zv.uiState
        try {
            // This is null when there is no listing or no row with this id, and the null is still
            // passed to the IO block.
            val threadID = handle.value.listing?.items?.firstOrNull { it.id == itemId }?.threadId
            var msgID = secondArg as String
            val result = IoBlock(zv, msgID, itemId, newValue, threadID, null, 12)
            withContext(Dispatchers.IO, result)
            // The local label patch happens only after the IO block returns without throwing, and
            // a null listing stays null.
            handle.update { oldState ->
                val r = oldState.listing
                val patch = if (r != null) {
                    val newRows = r.items.map { row ->
                        if (row.id == itemId) row.copy(label = newValue) else row
                    }
                    ItemListing.rebuild(r, ItemIndex.build(newRows), newRows)
                } else null
                oldState.copy(listing = patch)
            }
        } catch (e: Exception) {
            // The listing keeps its old rows here, and only errorMessage changes.
            handle.update { oldState -> oldState.copy(errorMessage = e.message) }
        }
    }
}
