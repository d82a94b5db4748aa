package unnamed;

/** Colour helpers and constants. */
public final class ColorFactory {
    /** Marks the holder as initialised; read only to load the class. */
    public static final int marker = 0;

    private ColorFactory() {
    }

    /**
     * The packed colour (ARGB in the high 32 bits) as text, e.g. "Color(1.0, 0.0, 0.0, 1.0)" for
     * opaque red: red, green, blue, alpha from 0 to 1.
     */
    public static String describe(long color) {
        int argb = ColorUtils.toArgb(color);
        return "Color(" + ((argb >> 16) & 0xff) / 255.0f + ", " + ((argb >> 8) & 0xff) / 255.0f + ", "
                + (argb & 0xff) / 255.0f + ", " + ((argb >>> 24) & 0xff) / 255.0f + ")";
    }
}
