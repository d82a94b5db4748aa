package unnamed;

/**
 * A rectangle in float pixels: left, top, right, bottom. ZERO is the empty rectangle at the origin;
 * WindowBoundsMode.EMPTY_HANDLE has all four values NaN.
 */
public final class ResourceHandle {
    public static final ResourceHandle ZERO = new ResourceHandle(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ResourceHandle(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * A copy with the given left, top and bottom; the right edge is kept. Bit 1 of mask keeps the
     * left edge, bit 2 the top and bit 8 the bottom instead of the given values (so mask 7 changes
     * only the bottom).
     */
    public static ResourceHandle copy(ResourceHandle rect, float left, float top, float bottom, int mask) {
        return new ResourceHandle((mask & 1) != 0 ? rect.left : left, (mask & 2) != 0 ? rect.top : top, rect.right,
                (mask & 8) != 0 ? rect.bottom : bottom);
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    /** Width and height packed as raw float bits: width in the high 32 bits, height in the low. */
    public long getSize() {
        return (long) Float.floatToRawIntBits(getWidth()) << 32 | Float.floatToRawIntBits(getHeight()) & 0xffffffffL;
    }

    /** The overlap of this and other; negative width or height when they do not overlap. */
    public ResourceHandle intersect(ResourceHandle other) {
        return new ResourceHandle(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right),
                Math.min(bottom, other.bottom));
    }

    /** This rectangle moved by a packed (x, y) float offset (x in the high 32 bits). */
    public ResourceHandle translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new ResourceHandle(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceHandle)) {
            return false;
        }
        ResourceHandle r = (ResourceHandle) other;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0
                && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int h = Float.hashCode(left);
        h = h * 31 + Float.hashCode(top);
        h = h * 31 + Float.hashCode(right);
        return h * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
