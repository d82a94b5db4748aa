package unnamed

/**
 * Keeps awaiting events until every item is released, an item is consumed or out of
 * bounds, or a kind-2 event arrives; tracks the followed item in [pending] and the
 * latest matching item in [completed].
 */
class SyncWalletCoroutine(
    private val syncState: SyncState,
    private val pending: MutableHolder,
    private val completed: MutableHolder,
) {
    suspend fun run(scope: DensityScope) {
        var shouldDrain = false

        // Each iteration always awaits both passes and updates the holders, even after a stop
        // condition is met.
        while (!shouldDrain) {
            // Main pass
            val initialSnapshot = scope.awaitMode(Clock.Main)
            val initialTxs = initialSnapshot.items
            if (initialTxs.all { StringUtils.isEmpty(it) }) {
                shouldDrain = true
            }
            if (initialTxs.any { it.isConsumed() || StringUtils.equals(it, scope.context.bounds, scope.padding()) }) {
                shouldDrain = true
            }
            if (initialSnapshot.kind == 2) {
                syncState.value = true
                shouldDrain = true
            }

            // Final pass: stop if anything was consumed after the main pass
            val finalSnapshot = scope.awaitMode(Clock.Final)
            val finalTxs = finalSnapshot.items
            if (finalTxs.any { it.isConsumed() }) {
                shouldDrain = true
            }

            // Throws ClassCastException if the followed value is not a UtxoItem.
            val target = pending.value as UtxoItem
            val targetOutpoint = target.id
            // Follow the first pressed item. If there is none, stop.
            if (isReleased(initialSnapshot, targetOutpoint)) {
                val newTx = initialTxs.firstOrNull { it.pressed }
                if (newTx == null) {
                    shouldDrain = true
                } else {
                    pending.value = newTx
                    completed.value = newTx
                }
            } else {
                val replacement = initialTxs.firstOrNull {
                    it.id == targetOutpoint
                }
                // Becomes null when the followed id is absent from the main pass.
                completed.value = replacement
            }
        }
    }
}
