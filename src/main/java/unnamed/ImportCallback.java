package unnamed;

/**
 * A lease on the wallet cache for one sensitive wallet operation: valid only for the cache
 * generation it was issued in and while its id is still active (see WalletCacheLeases).
 */
public final class ImportCallback {
    /** The cache generation the lease was issued in. */
    public final long generation;
    /** The lease's id, unique within the cache. */
    public final long id;

    public ImportCallback(long generation, long id) {
        this.generation = generation;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportCallback)) {
            return false;
        }
        ImportCallback that = (ImportCallback) other;
        return generation == that.generation && id == that.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(generation) * 31 + Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "ImportCallback(generation=" + generation + ", id=" + id + ")";
    }
}
