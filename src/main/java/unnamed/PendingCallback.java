package unnamed;

/** A callback run once its moment comes (for example, hiding the soft keyboard). */
public interface PendingCallback {
    /** Runs the callback. */
    void run();
}
