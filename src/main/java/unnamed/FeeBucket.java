/*
 * Holds a horizontal scale and skew for text as a serializable value that is compared field by
 * field.
 */
package unnamed;

import java.io.Serializable;

/** Geometric transform of text: horizontal scale and skew. */
public final class FeeBucket implements Serializable {
    public final float scaleX;
    public final float skewX;

    public FeeBucket(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FeeBucket)) {
            return false;
        }
        FeeBucket o = (FeeBucket) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which keeps
        // equals consistent with the Float.hashCode values used below.
        return Float.compare(o.scaleX, scaleX) == 0 && Float.compare(o.skewX, skewX) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }
}
