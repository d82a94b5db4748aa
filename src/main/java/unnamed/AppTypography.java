/*
 * Builds one set of text styles from a font size in sp and an optional weight. The fifteen role
 * fields are created first, in declaration order. The alias fields after them hold the same
 * TextStyle objects as their roles, not copies.
 */
package unnamed;

/**
 * The app's text styles by role (Material-like sizes in sp). Several roles are known under more
 * than one name; those names hold the same style.
 */
public final class AppTypography {
    public final TextStyle displayLarge = style(57f, null);
    public final TextStyle displayMedium = style(45f, null);
    public final TextStyle displaySmall = style(36f, null);
    public final TextStyle headlineLarge = style(32f, null);
    public final TextStyle headlineMedium = style(28f, null);
    public final TextStyle headlineSmall = style(24f, null);
    public final TextStyle titleLarge = style(22f, null);
    public final TextStyle titleMedium = style(16f, FontWeight.MEDIUM);
    public final TextStyle titleSmall = style(14f, FontWeight.MEDIUM);
    public final TextStyle bodyLarge = style(16f, null);
    public final TextStyle bodyMedium = style(14f, null);
    public final TextStyle bodySmall = style(12f, null);
    public final TextStyle labelLarge = style(14f, FontWeight.MEDIUM);
    public final TextStyle labelMedium = style(12f, FontWeight.MEDIUM);
    public final TextStyle labelSmall = style(11f, FontWeight.MEDIUM);

    // The same roles under the app's other names.
    public final TextStyle headline = headlineSmall;
    /**
     * Aliases must come after the roles they read. Field initializers run top to bottom, and
     * naming a role declared further down is an illegal forward reference.
     */
    public final TextStyle title = titleLarge;
    public final TextStyle titleStyle = titleLarge;
    public final TextStyle subtitle = titleMedium;
    public final TextStyle subtitleStyle = titleMedium;
    public final TextStyle body = bodyMedium;
    public final TextStyle bodyStyle = bodyMedium;
    public final TextStyle caption = bodySmall;
    public final TextStyle captionStyle = bodySmall;
    public final TextStyle label = labelMedium;
    public final TextStyle labelStyle = labelMedium;

    /**
     * Every style gets ColorUtils.UNSPECIFIED as its colour, so styles differ only in size and
     * weight. For example, labelSmall is 11 sp with FontWeight.MEDIUM.
     */
    private static TextStyle style(float size, FontWeight weight) {
        return new TextStyle(ColorUtils.UNSPECIFIED, size, weight, null);
    }
}
