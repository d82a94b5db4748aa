package unnamed;

/**
 * Composition locals of the hosting platform under their short holder name. The host view
 * provides its own focus manager and keyboard controller; the defaults have no host.
 */
public final class hn0 {
    /** The focus manager (a vh1). */
    public static final LocalKey i = new LocalKey(1, (Action) () -> new vh1(null));
    /** The soft keyboard controller (an n14). */
    public static final LocalKey q = new LocalKey(1, (Action) () -> new n14(null));

    private hn0() {
    }
}
