package unnamed;

/** A length in dp (an animated or provided spacing), compared with a small tolerance. */
public final class AnimationValue {
    public final float value;

    public AnimationValue(float value) {
        this.value = value;
    }

    /** Compares two dp values as floats: negative, zero or positive. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** Whether two dp values are the same float (NaN equals NaN). */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Whether two dp values differ by less than a hundredth of a dp. */
    public static boolean approximatelyEquals(float a, float b) {
        return areEqual(a, b) || Math.abs(a - b) < 0.01f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationValue && areEqual(value, ((AnimationValue) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
