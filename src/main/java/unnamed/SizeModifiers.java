package unnamed;

/** Size modifiers under the short names the generated composables use (see Modifiers). */
public final class SizeModifiers {
    /** Fills the available width (Modifiers.FILL_MAX_WIDTH). */
    public static final Modifier a = Modifiers.FILL_MAX_WIDTH;
    /** Fills the available width and height (Modifiers.FILL_MAX_SIZE). */
    public static final Modifier b = Modifiers.FILL_MAX_SIZE;

    private SizeModifiers() {
    }

    /** The modifier followed by a fixed height in dp. */
    public static Modifier e(Modifier modifier, float height) {
        return Modifiers.height(modifier, height);
    }

    /** The modifier followed by a fixed width in dp. */
    public static Modifier m(Modifier modifier, float width) {
        return Modifiers.width(modifier, width);
    }

    /** The modifier followed by a fixed width and height, both size dp. */
    public static Modifier i(Modifier modifier, float size) {
        return Modifiers.size(modifier, size);
    }
}
