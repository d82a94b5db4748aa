package unnamed

import java.io.File

/** The wallet database files in a database directory. */
object walkAndCollectObjectFiles {
    private val walletFile = Regex("""wallet_(.+)\.db(-journal|-wal|-shm)?""")

    /**
     * The wallet database files in [directory] ("wallet_ID.db" and its journal, WAL and
     * shared-memory files) whose ID is not in [walletIds]; other files are not looked at.
     */
    fun findOrphans(directory: File, walletIds: Set<String>): List<File> =
        directory.listFiles().orEmpty().filter { file ->
            val match = walletFile.matchEntire(file.name)
            match != null && match.groupValues[1] !in walletIds
        }
}
