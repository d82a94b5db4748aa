package unnamed

suspend fun SuspendCallCoroutine(backupJob: BackupJob){
    backupJob.runSuspend()
}
/**
 * Same call as above, but returns whatever runSuspend produces.
 */
suspend fun SuspendCallResultCoroutine(backupJob: BackupJob) = backupJob.runSuspend()

/**
 * Suspend blocks over a [ResultSlot], chosen by [kind]: 1 waits (polling, without blocking its
 * thread) until the task feeding the slot has finished, then returns the slot's value or throws
 * its failure.
 */
class SuspendCallCoroutine(
    private val slot: ResultSlot,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        check(kind == 1) { "SuspendCallCoroutine kind $kind" }
        while (!slot.isDone()) {
            kotlinx.coroutines.delay(5)
        }
        return slot.getResult()
    }
}
