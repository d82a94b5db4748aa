package unnamed;

/** What an OperationBase tells of values entering or leaving composition; the operations the composer runs tell none. */
public interface LifecycleTracker {
}
