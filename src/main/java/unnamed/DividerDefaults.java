package unnamed;

/** Sizes of a horizontal divider, in dp. */
public final class DividerDefaults {
    /** The divider's height. */
    public static final float THICKNESS = 1.0F;
    /** The gap above and below the divider. */
    public static final float VERTICAL_PADDING = 8.0F;

    private DividerDefaults() {
    }
}
