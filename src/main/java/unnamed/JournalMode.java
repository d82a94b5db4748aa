package unnamed;

/** How SQLite keeps its journal: a rollback journal truncated after each commit, or write-ahead logging. */
public enum JournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
