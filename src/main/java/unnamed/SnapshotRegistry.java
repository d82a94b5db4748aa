package unnamed;

import java.util.Set;

/** Holds the global snapshot: the state changes made outside any composition since it opened. */
public final class SnapshotRegistry {
    /** Guards the global snapshot and its replacement. */
    public static final Object lock = new Object();

    /** The open global snapshot. */
    public static volatile GlobalSnapshot global = new GlobalSnapshot();

    private SnapshotRegistry() {
    }

    /**
     * Closes the open global snapshot and opens a fresh one, so its recorded modifications count
     * as applied. Readers need no notice here: a state write already invalidates the scopes that
     * read it (see StateReaders).
     */
    public static void advanceGlobal() {
        synchronized (lock) {
            global = new GlobalSnapshot();
        }
    }

    /** One global snapshot. */
    public static final class GlobalSnapshot {
        /** The states modified in this snapshot; null while nothing has been recorded. */
        public volatile Set<Object> modified;
    }
}
