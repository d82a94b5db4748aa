/*
 * Copies a Rect's four edges into final int fields when it is built, so later changes to that Rect
 * leave it unchanged; equality and hash compare all four edges.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A rectangle's edges, kept apart from any Rect a caller may change.
 */
public final class RectBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RectBounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RectBounds)) {
            return false;
        }
        RectBounds that = (RectBounds) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in order with factor 31: (1,2,3,4) gives ((31+2)*31+3)*31+4 = 31810;
        // large edges wrap silently in int arithmetic.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Bounds { [" + left + ',' + top + ',' + right + ',' + bottom + "] }";
    }
}
