package unnamed;

/** The fill modifiers under the name LabeledTextRenderer reads them by. */
public final class FillModifiers {
    /** Fills the width of the parent (Modifiers.FILL_MAX_WIDTH). */
    public static final Modifier MAX_WIDTH = Modifiers.FILL_MAX_WIDTH;

    private FillModifiers() {
    }
}
