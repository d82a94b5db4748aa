/*
 * An immutable integer rectangle with value equality. Width and height come from subtracting
 * edges, equals and hashCode use all four edges, and toString prints them in left, top, right,
 * bottom order.
 */
package unnamed;

/** Integer rectangle in pixels: left and top inclusive, right and bottom exclusive. */
public final class PixelBounds implements AnchorBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Horizontal extent, right minus left. */
    public int width() {
        // With right exclusive, left 10 and right 30 cover 20 pixels, columns 10 through 29.
        return right - left;
    }

    /** Vertical extent, bottom minus top. */
    public int height() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixelBounds)) {
            return false;
        }
        PixelBounds b = (PixelBounds) other;
        return left == b.left && top == b.top && right == b.right && bottom == b.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in the order equals compares them, using multiplier 31, so equal
        // rectangles hash alike; int overflow simply wraps.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "PixelBounds.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
