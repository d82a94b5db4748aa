package unnamed;

/** Colour helpers and constants. */
public final class ColorFactory {
    /** Marks the holder as initialised; read only to load the class. */
    public static final int marker = 0;
    /** The same mark under the name the colour elements read. */
    public static final int seed = marker;
    /** The same mark under the name the colour scheme's helpers read. */
    public static final int unsetInt = marker;

    /** The colour to draw with (a ColorValue), read at draw time so a change shows at once. */
    public final java.util.concurrent.atomic.AtomicReference<Object> colorRef = new java.util.concurrent.atomic.AtomicReference<>();

    /** No colour given (ColorUtils.UNSPECIFIED): the element's default colour applies. */
    public static final long DEFAULT = ColorUtils.UNSPECIFIED;
    /** No colour (ColorUtils.UNSPECIFIED), as a scheme colour with no content colour gives it. */
    public static final long unspecified = ColorUtils.UNSPECIFIED;

    /** The packed colour this instance boxes (see ColorUtils), or 0 for the helper instance. */
    public final long value;

    private ColorFactory() {
        this.value = 0L;
    }

    /** A boxed packed colour, as colour savers and composition locals hand colours around. */
    public ColorFactory(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorFactory && ((ColorFactory) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return value == DEFAULT ? "Color.Unspecified" : describe(value);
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
