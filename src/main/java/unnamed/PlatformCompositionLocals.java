package unnamed;

/**
 * Composition locals of the hosting platform under their short holder name. The host view
 * provides its own focus manager and keyboard controller; the defaults have no host.
 */
public final class PlatformCompositionLocals {
    /** The focus manager (a ViewFocusManager). */
    public static final LocalKey i = new LocalKey(1, (Action) () -> new ViewFocusManager(null));
    /** The soft keyboard controller (an SoftKeyboardController). */
    public static final LocalKey q = new LocalKey(1, (Action) () -> new SoftKeyboardController(null));

    private PlatformCompositionLocals() {
    }
}
