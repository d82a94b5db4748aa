package unnamed;

/**
 * A NavigationEventDispatcher's fallback (its {@code owner}): kind 10 holds the
 * OnBackPressedDispatcher whose fallbackCallback runs when a back event reaches no handler.
 */
public final class OwnerBinding {
    /** What the fallback acts on (kind 10: an OnBackPressedDispatcher). */
    public final Object owner;
    /** Which fallback this is. */
    public final int kind;

    public OwnerBinding(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
