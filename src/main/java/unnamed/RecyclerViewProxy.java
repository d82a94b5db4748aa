package unnamed;

/** Lazy list modifiers. */
public final class RecyclerViewProxy {
    private RecyclerViewProxy() {
    }

    /**
     * The modifier that lays out items beyond the visible ones on request (for focus search).
     * Every item of the plain list is a view already (DESIGN.md), so it is the empty modifier.
     */
    public static Modifier withBeyondBounds(ScreenModifier beyondBoundsState, Object beyondBoundsInfo,
            Orientation2 orientation) {
        return ComposeDefaults.INSTANCE;
    }
}
