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
}
