package unnamed;

/**
 * Layout constraints packed in a long: minimum width, maximum width, minimum height and maximum
 * height, 16 bits each from the high end; a maximum of 0xFFFF means unbounded.
 */
public class ConstraintValues {
    private static final int INFINITY = 0xFFFF;

    protected ConstraintValues() {
    }

    /** Packs the four bounds (pixels, at most 65534; Integer.MAX_VALUE for an unbounded maximum). */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) clamp(minWidth) << 48 | (long) clamp(maxWidth) << 32 | (long) clamp(minHeight) << 16
                | clamp(maxHeight);
    }

    private static int clamp(int value) {
        return value >= INFINITY ? INFINITY : Math.max(0, value);
    }

    private static int unpack(int value) {
        return value == INFINITY ? Integer.MAX_VALUE : value;
    }

    public static int minWidth(long constraints) {
        return unpack((int) (constraints >>> 48) & 0xFFFF);
    }

    /** The maximum width; Integer.MAX_VALUE when unbounded. */
    public static int maxWidth(long constraints) {
        return unpack((int) (constraints >>> 32) & 0xFFFF);
    }

    public static int minHeight(long constraints) {
        return unpack((int) (constraints >>> 16) & 0xFFFF);
    }

    /** The maximum height; Integer.MAX_VALUE when unbounded. */
    public static int maxHeight(long constraints) {
        return unpack((int) constraints & 0xFFFF);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }
}
