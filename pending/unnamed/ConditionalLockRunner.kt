/*
 * Runs a suspending action against a connection, either directly when checking is disabled, or
 * inside a transaction whose lock mode follows the deferred flag.
 */
package unnamed

internal class ConditionalLockRunner(
    private val action: SuspendWork,
    private val scope: CameraStatus,
    private val checkEnabled: Boolean,
    private val deferred: Boolean
) {
    suspend operator fun invoke(holder: LockHolder): Any? {
        if (!checkEnabled) return action.invoke((holder as RawConnectionSource).rawConnection())

        val mode = if (deferred) LockMode.DEFERRED else LockMode.IMMEDIATE
        // Only immediate transactions started outside an existing one sync the tracker first and
        // refresh it with its two callbacks afterwards.
        if (!deferred && !holder.inTransaction()) scope.tracker().let { db -> db.core.sync() }
        return holder.withTransaction(mode, TransactionBody(null, action)).also {
            if (!deferred && !holder.inTransaction()) scope.tracker().let { db -> db.core.refresh(db.beforeRefresh, db.afterRefresh) }
        }
    }
}
