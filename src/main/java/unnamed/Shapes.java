package unnamed;

/**
 * The theme's shapes: corner radii in dp, from extra small (chips, badges) to extra large
 * (sheets, dialogs). Views are plain, so corners are not drawn; the values are kept for callers.
 */
public final class Shapes {
    /** The Material 3 defaults. */
    public static final Shapes DEFAULT = new Shapes(4.0f, 8.0f, 12.0f, 16.0f, 28.0f);

    public final Float extraSmall;
    public final Float small;
    public final Float medium;
    public final Float large;
    public final Float extraLarge;

    public Shapes(float extraSmall, float small, float medium, float large, float extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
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

    /** The corner size (dp) a shape token (EXTRA_SMALL to EXTRA_LARGE) picks from the theme's shapes. */
    public static Float fromToken(int token, Composer composer) {
        Shapes shapes = CrossAxisAlignment.shapes(composer);
        switch (token) {
            case EXTRA_SMALL:
                return shapes.extraSmall;
            case SMALL:
                return shapes.small;
            case MEDIUM:
                return shapes.medium;
            case LARGE:
                return shapes.large;
            case EXTRA_LARGE:
                return shapes.extraLarge;
            default:
                throw new IllegalArgumentException("Unknown shape token " + token);
        }
    }
}
