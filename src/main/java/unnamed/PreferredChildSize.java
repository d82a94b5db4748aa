/*
 * Holds a crop rectangle and two sizes as one immutable value, with equals, hashCode and toString
 * built from all three.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class PreferredChildSize {

    public final Size childSizeToScale;

    public final Rect cropRectBeforeScaling;

    public final Size originalSelectedChildSize;

    /**
     * Both sizes are null-checked through getClass, which throws NullPointerException; the
     * rectangle is stored without a check.
     */
    public PreferredChildSize(Rect rect, Size childSizeToScale, Size originalSelectedChildSize) {
        this.cropRectBeforeScaling = rect;
        childSizeToScale.getClass();
        this.childSizeToScale = childSizeToScale;
        originalSelectedChildSize.getClass();
        this.originalSelectedChildSize = originalSelectedChildSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another PreferredChildSize can be equal, and since the class is final there are no
        // subclasses to consider.
        if (obj instanceof PreferredChildSize) {
            PreferredChildSize preferredChildSize = (PreferredChildSize) obj;
            // The rectangle is compared with equals, and the two sizes with a null-safe helper.
            if (this.cropRectBeforeScaling.equals(preferredChildSize.cropRectBeforeScaling) && TapsignerHelpers.equalsNullSafe(this.childSizeToScale, preferredChildSize.childSizeToScale) && TapsignerHelpers.equalsNullSafe(this.originalSelectedChildSize, preferredChildSize.originalSelectedChildSize)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31 chain: with hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 =
        // 1026.
        int hashCode = this.cropRectBeforeScaling.hashCode() * 31;
        int hashCode2 = (this.childSizeToScale.hashCode() + hashCode) * 31;
        return this.originalSelectedChildSize.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRectBeforeScaling + ", childSizeToScale=" + this.childSizeToScale + ", originalSelectedChildSize=" + this.originalSelectedChildSize + ")";
    }
}
