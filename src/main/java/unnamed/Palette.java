package unnamed;

/**
 * Static aliases for FontWeight.BOLD, SECONDARY and TERTIARY.
 */
public abstract class Palette {
    public static final FontWeight primary = FontWeight.BOLD;
    public static final FontWeight secondary = FontWeight.SEMI_BOLD;
    public static final FontWeight tertiary = FontWeight.SEMI_BOLD;
}
