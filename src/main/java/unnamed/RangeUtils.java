package unnamed;

/** Kotlin-style int range helpers: half-open ranges and clamping. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The ints from {@code from} up to but not including {@code to}; empty when to <= from. */
    public static ForwardIntRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new ForwardIntRange(1, 0, 1);
        }
        return new ForwardIntRange(from, to - 1, 1);
    }

    /**
     * value kept within min and max (both included); IllegalArgumentException when min > max.
     */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        return Math.min(value, max);
    }
}
