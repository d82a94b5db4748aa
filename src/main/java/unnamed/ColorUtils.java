package unnamed;

/**
 * Packed colours: a colour is a long holding its 32-bit ARGB in the high 32 bits (the low bits
 * are 0). 0 is transparent black; UNSPECIFIED (16) means no colour given.
 */
public final class ColorUtils {
    /** No colour given: the element's default applies. */
    public static final long UNSPECIFIED = 16L;

    private ColorUtils() {
    }

    /** The packed colour of the ARGB value (e.g. 0xFF6200EE; only its low 32 bits are read). */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The packed colour of an ARGB int (as android.graphics.Color gives it). */
    public static long parseColorInt(Integer argb) {
        return fromArgb(argb & 0xFFFFFFFFL);
    }

    /** The ARGB int of the packed colour, as android.graphics.Color takes it. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Whether the packed colour is a colour (not UNSPECIFIED). */
    static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    /** The modifier followed by a background of the colour (the shape is not shown). */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Modifiers.chain(modifier, new Modifiers.Background(color));
    }
}
