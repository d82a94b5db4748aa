package unnamed;

/**
 * Builds the options of a navigation: the entry to pop up to first (recycle), whether that entry
 * goes too (pending) and whether the popped entries' state is kept (complete), single top, and
 * the animations (holder).
 */
public final class RouteBuilder {
    public final RouteHolder holder = new RouteHolder();
    /** The destination id to pop up to, or -1 for none. */
    public int popUpToId = -1;
    /** Whether the pop-up-to destination is popped too. */
    public boolean pending;
    /** Whether the popped entries' state is saved. */
    public boolean complete;
    public boolean singleTop;
    public boolean restoreState;

    /** Pops up to the destination with id before navigating. */
    public void recycle(int id) {
        this.popUpToId = id;
        this.pending = false;
    }

    /** The options built. */
    public NavOptions build() {
        return new NavOptions(singleTop, restoreState, null, popUpToId, pending, complete);
    }
}
