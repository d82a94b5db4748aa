package unnamed;

/**
 * Holds the last finished signing result (or null). Readers and writers synchronize on the cache
 * itself, so checking and dropping the entry happen together.
 */
public final class SignResultCache {
    /** The cached entry, or null; guarded by this cache's monitor. */
    public SignResultEntry entry;
}
