package unnamed

suspend fun SuspendCallCoroutine(backupJob: BackupJob){
    backupJob.runSuspend()
}
/**
 * Same call as above, but returns whatever runSuspend produces.
 */
suspend fun SuspendCallResultCoroutine(backupJob: BackupJob) = backupJob.runSuspend()
