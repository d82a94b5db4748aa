package unnamed

/** The result of importing a recovery backup. */
interface ImportedBackup {
    /** A one-line description of what was restored, for the screen. */
    fun summary(): String
}
