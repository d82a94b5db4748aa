package unnamed;

/**
 * The owner of a lifecycle, as the observers of its events see it.
 */
public interface LifecycleHost {
}
