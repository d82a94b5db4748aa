package unnamed;

/**
 * A callback and the value it is to be run with, queued until the owner handles its entries.
 */
public final class PendingEntry {
    public final SuspendCallback callback;
    public final Object value;

    public PendingEntry(SuspendCallback callback, Object value) {
        this.callback = callback;
        this.value = value;
    }
}
