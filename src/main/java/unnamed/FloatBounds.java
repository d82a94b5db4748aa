/*
 * Immutable rectangle made of four float edges, with value equality.
 */
package unnamed;

public class FloatBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /** The empty rectangle at the origin. */
    public static final FloatBounds ZERO = new FloatBounds(0.0F, 0.0F, 0.0F, 0.0F);

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof FloatBounds)) return false;
        FloatBounds other = (FloatBounds) o;
        // Edges are compared with AnimationValue.areEqual in the order left, top, right, bottom,
        // and the first mismatch gives false.
        if (AnimationValue.areEqual(this.left, other.left)) {
            if (AnimationValue.areEqual(this.top, other.top)) {
                if (AnimationValue.areEqual(this.right, other.right)) {
                    if (AnimationValue.areEqual(this.bottom, other.bottom)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Left is hashed first, then top and right are folded in through hashFloat with 31.
        // Bottom's Float.hashCode is added last, so all four edges count.
        return Float.hashCode(this.bottom) + StringBuilderUtils.hashFloat(this.right, StringBuilderUtils.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}
