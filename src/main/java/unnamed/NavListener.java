package unnamed;

/**
 * A lifecycle observer for target: each event goes on to the target when it is itself a
 * StateChangeObserver. kind tells the users apart.
 */
public final class NavListener implements StateChangeObserver {
    public final Object target;
    public final int kind;

    public NavListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (target instanceof StateChangeObserver) {
            ((StateChangeObserver) target).onStateChanged(source, event);
        }
    }
}
