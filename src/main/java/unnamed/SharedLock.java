package unnamed;

/**
 * An object to synchronize on, shared by those that lock the same state.
 */
public final class SharedLock {
    public SharedLock() {
    }
}
