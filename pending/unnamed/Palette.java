package unnamed;

/**
 * Static aliases for SecondaryColor.PRIMARY, SECONDARY and TERTIARY.
 */
public abstract class Palette {
    public static final SecondaryColor primary = SecondaryColor.PRIMARY;
    public static final SecondaryColor secondary = SecondaryColor.SECONDARY;
    public static final SecondaryColor tertiary = SecondaryColor.TERTIARY;
}
