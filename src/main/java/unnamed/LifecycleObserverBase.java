package unnamed;

/**
 * Marks an observer of a lifecycle's events.
 */
public interface LifecycleObserverBase {
}
