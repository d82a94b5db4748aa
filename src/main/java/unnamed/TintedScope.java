package unnamed;

/** The scope of a content lambda drawn in one colour (a divider's colour, for example). */
public final class TintedScope {
    public final long color;

    public TintedScope(long color) {
        this.color = color;
    }
}
