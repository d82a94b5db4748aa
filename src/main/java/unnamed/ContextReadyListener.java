package unnamed;

/**
 * Told once when the context of a ContextSource becomes available (an activity's onCreate).
 */
public interface ContextReadyListener {
    void onLifecycleEvent(ContextSource contextSource);
}
