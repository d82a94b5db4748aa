package unnamed;

/**
 * Something with a lifecycle: an activity, a back-stack entry.
 */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycleRegistry();
}
