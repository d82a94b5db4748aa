package unnamed;

/**
 * Static aliases for SecondaryColor.BOLD, SECONDARY and TERTIARY.
 */
public abstract class Palette {
    public static final SecondaryColor primary = SecondaryColor.BOLD;
    public static final SecondaryColor secondary = SecondaryColor.SEMI_BOLD;
    public static final SecondaryColor tertiary = SecondaryColor.SEMI_BOLD;
}
