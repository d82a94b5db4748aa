package unnamed;

/** Two floats packed in one long: x float bits high 32, y float bits low 32. */
public final class PackedFloats {
    public final long value;

    public PackedFloats(long value) {
        this.value = value;
    }

    /** The x component. */
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y component. */
    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    private static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Component-wise sum a + b. */
    public static long add(long a, long b) {
        return of(x(a) + x(b), y(a) + y(b));
    }

    /** Component-wise difference a - b. */
    public static long scaleBy(long a, long b) {
        return of(x(a) - x(b), y(a) - y(b));
    }

    /** Both components multiplied by factor. */
    public static long scale(long packed, float factor) {
        return of(x(packed) * factor, y(packed) * factor);
    }

    /** Distance from the origin, sqrt(x * x + y * y). */
    public static float length(long packed) {
        float x = x(packed);
        float y = y(packed);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * A copy with one component replaced by value: with defaults bit 1 (x left out) x is kept and
     * y becomes value; with bit 2 (y left out) y is kept and x becomes value.
     */
    public static long pack(long packed, float value, int defaults) {
        float x = (defaults & 1) != 0 ? x(packed) : value;
        float y = (defaults & 2) != 0 ? y(packed) : value;
        return of(x, y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFloats && ((PackedFloats) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "PackedFloats(" + Float.intBitsToFloat((int) (value >> 32)) + ", "
                + Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) + ")";
    }
}
