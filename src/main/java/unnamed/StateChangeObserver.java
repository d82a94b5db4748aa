package unnamed;

/**
 * Receives every lifecycle event of the lifecycles it is added to.
 */
public interface StateChangeObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
