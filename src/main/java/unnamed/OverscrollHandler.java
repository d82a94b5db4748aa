package unnamed;

/**
 * What a scrollable list shows when pulled past its end: an Android edge glow, or nothing.
 * Drawing is plain (DESIGN.md): the host's views show their own edge effect.
 */
public final class OverscrollHandler {
    public static final OverscrollHandler GLOW = new OverscrollHandler(true);
    public static final OverscrollHandler NONE = new OverscrollHandler(false);

    public final boolean glow;

    public OverscrollHandler(boolean glow) {
        this.glow = glow;
    }
}
