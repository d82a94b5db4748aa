/*
 * Places content of width i horizontally inside the width packed in the constraints, using a
 * HorizontalBias and a margin fixed at 0.
 */
package unnamed;

public final class HorizontalMarginAlignment implements HorizontalPosition {
    public final HorizontalBias alignment;

    public HorizontalMarginAlignment(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int position(DensityInfo density, long constraints, int i, LayoutDirection layoutDirection) {
        // The upper 32 bits of the packed constraints are read as the available width.
        int width = (int) (constraints >> 32);
        // Both branches give 0, since integer -0 is 0, so the factor below is 1 in either
        // direction.
        int alignPosition = layoutDirection == LayoutDirection.Ltr ? 0 : -0;
        // Content at least as wide as the space is centred and overflows equally on both sides:
        // width 100 and content 140 give round(1 * -20.0) = -20.
        if (i >= width) {
            return Math.round((1 + alignPosition) * ((width - i) / 2.0f));
        }
        int totalSpace = width - i;
        // Otherwise the bias position is clamped into 0..width-i so the content stays inside; for
        // example, width 100 and content 40 keep the result within 0..60.
        return RangeUtils.clamp(this.alignment.align(i, width, layoutDirection), 0, totalSpace);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalMarginAlignment)) {
            return false;
        }
        HorizontalMarginAlignment m = (HorizontalMarginAlignment) other;
        return this.alignment.equals(m.alignment);
    }

    @Override
    public final int hashCode() {
        // Combines the bias hash with the hash of the fixed margin 0.
        int result = Float.hashCode(this.alignment.bias) * 31;
        return result + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
