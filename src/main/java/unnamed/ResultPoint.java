package unnamed;

/**
 * A point in an image where a code was found or partly seen (a corner, a finder pattern, an end of
 * a one-dimensional code), in the coordinates of the image that was decoded.
 */
public final class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResultPoint && ((ResultPoint) other).x == x && ((ResultPoint) other).y == y;
    }

    @Override
    public final int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }

    @Override
    public final String toString() {
        return "(" + x + "," + y + ")";
    }
}
