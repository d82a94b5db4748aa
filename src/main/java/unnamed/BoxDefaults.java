package unnamed;

/** Defaults of toggle boxes. */
public final class BoxDefaults {
    /** The space, in dp, between a toggle box's content and its default trailing content. */
    public static final float SPACING = 8.0F;

    private BoxDefaults() {
    }
}
