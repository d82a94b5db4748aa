package unnamed;

/** Clamping of numbers into a range. */
public final class Ranges {
    private Ranges() {
    }

    /**
     * The value clamped into [minimum, maximum]; a minimum above the maximum throws
     * IllegalArgumentException.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        return Math.min(value, maximum);
    }
}
