package unnamed;

/**
 * The tokens of the theme's shapes (ShapeSet): which corner size, from extra small (chips,
 * badges) to extra large (sheets, dialogs), a component's shape is.
 */
public final class Shapes {
    private Shapes() {
    }

    /** Index of the extra-small corner size, as a shape token. */
    public static final int EXTRA_SMALL = 0;
    /** Index of the small corner size. */
    public static final int SMALL = 1;
    /** Index of the medium corner size. */
    public static final int MEDIUM = 2;
    /** Index of the large corner size. */
    public static final int LARGE = 3;
    /** Index of the extra-large corner size. */
    public static final int EXTRA_LARGE = 4;

    /** The corner radius (dp) a shape token (EXTRA_SMALL to EXTRA_LARGE) picks from the theme's shapes. */
    public static Float fromToken(int token, Composer composer) {
        ShapeSet shapes = CrossAxisAlignment.shapes(composer);
        switch (token) {
            case EXTRA_SMALL:
                return shapes.extraSmall.radius;
            case SMALL:
                return shapes.small.radius;
            case MEDIUM:
                return shapes.medium.radius;
            case LARGE:
                return shapes.large.radius;
            case EXTRA_LARGE:
                return shapes.extraLarge.radius;
            default:
                throw new IllegalArgumentException("Unknown shape token " + token);
        }
    }
}
