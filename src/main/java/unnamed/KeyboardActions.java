package unnamed;

/**
 * Keyboard actions of a text field: what the Done key runs (called with the action scope); the
 * mask marks the other keys' actions as unset.
 */
public final class KeyboardActions {
    public final int defaultsMask;
    public final Object onDone;

    public KeyboardActions(int defaultsMask, Object onDone) {
        this.defaultsMask = defaultsMask;
        this.onDone = onDone;
    }
}
