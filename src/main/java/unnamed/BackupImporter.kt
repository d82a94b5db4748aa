package unnamed

import kotlin.coroutines.Continuation

/** Restores what a recovery backup file holds. */
interface BackupImporter {
    /**
     * Imports the backup whose text is text and gives back an ImportedBackup (or
     * COROUTINE_SUSPENDED, resuming continuation with it later).
     */
    fun importBackup(text: String, continuation: Continuation<*>): Any?
}
