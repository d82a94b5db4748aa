package unnamed;

/** What a change-list operation tells of values entering or leaving composition; the operations the composer runs tell none. */
public interface RememberTracker {
}
