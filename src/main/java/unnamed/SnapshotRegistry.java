package unnamed;

import java.util.Set;

/** Holds the global snapshot: the state changes made outside any composition since it opened. */
public final class SnapshotRegistry {
    /** Guards the global snapshot and its replacement. */
    public static final Object lock = new Object();

    /** The open global snapshot. */
    public static volatile GlobalSnapshot global = new GlobalSnapshot(1);

    private SnapshotRegistry() {
    }

    /**
     * Closes the open global snapshot and opens a fresh one, so its recorded modifications count
     * as applied. Readers need no notice here: a state write already invalidates the scopes that
     * read it (see StateReaders).
     */
    public static void advanceGlobal() {
        synchronized (lock) {
            global = new GlobalSnapshot(global.id + 1);
        }
    }

    /** The snapshot open now (the global one: compositions read and write through it). */
    public static GlobalSnapshot current() {
        return global;
    }

    /** One global snapshot. */
    public static final class GlobalSnapshot {
        /** Grows by one with each global snapshot; a state record made in it carries it. */
        public final long id;

        GlobalSnapshot(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        /** The states modified in this snapshot; null while nothing has been recorded. */
        public volatile Set<Object> modified;
    }
}
