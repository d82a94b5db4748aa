/*
 * Holds eight fixed CornerSize constants, rising from 4 to 48, that other code reads statically as
 * shared corner-size defaults.
 */
package unnamed;

/** The Material 3 shape sizes, from extra small (chips, badges) to extra-extra large. */
public final class ShapeDefaults {
    public static final CornerSize EXTRA_SMALL = new CornerSize(4.0f);
    public static final CornerSize SMALL = new CornerSize(8.0f);
    public static final CornerSize MEDIUM = new CornerSize(12.0f);
    public static final CornerSize LARGE = new CornerSize(16.0f);
    public static final CornerSize LARGE_INCREASED = new CornerSize(20.0f);
    public static final CornerSize EXTRA_LARGE = new CornerSize(28.0f);
    public static final CornerSize EXTRA_LARGE_INCREASED = new CornerSize(32.0f);
    public static final CornerSize EXTRA_EXTRA_LARGE = new CornerSize(48.0f);

    /**
     * Private, so no instance can be made outside the class; it only holds the constants.
     */
    private ShapeDefaults() {
    }
}
