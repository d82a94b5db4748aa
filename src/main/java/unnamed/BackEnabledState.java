package unnamed;

/**
 * Whether a back callback currently takes back events. One instance is shared by a callback and
 * the registrations made for it, so enabling through any of them is seen by all.
 */
public final class BackEnabledState {
    public boolean enabled;

    public BackEnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
