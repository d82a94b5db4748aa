/*
 * Places a menu horizontally against an anchor by matching an alignment point on each and adding
 * an offset that is mirrored for right-to-left layouts. Equality and hashing cover the two
 * alignments and the offset.
 */
package unnamed;

public final class HorizontalOffsetPosition implements HorizontalPositioner {
    public final AlignmentBias anchorAlignment;
    public final AlignmentBias menuAlignment;
    public final int offset;

    public HorizontalOffsetPosition(AlignmentBias menuAlignment, AlignmentBias anchorAlignment, int i) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = i;
    }

    @Override
    // unnamed.HorizontalPositioner
    public final int position(PixelBounds anchorBounds, long j, int i, LayoutDirection layoutDirection) {
        // The anchor alignment is taken within the anchor's width and the menu alignment within
        // the menu width i, both measured from 0.
        int c = anchorBounds.width();
        int a = this.anchorAlignment.align(0, c, layoutDirection);
        int i2 = -this.menuAlignment.align(0, i, layoutDirection);
        int i4 = this.offset;
        // The offset is mirrored for right-to-left layouts.
        int i3 = layoutDirection != LayoutDirection.Ltr ? -i4 : i4;
        // The result is anchor left + anchor point - menu point + offset. For example, left 100,
        // anchor point 200, menu point 80 and offset 8 give 228 in LTR, or 212 in RTL with the
        // same points.
        return anchorBounds.left + a + i2 + i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalOffsetPosition) {
            HorizontalOffsetPosition horizontalOffsetPosition = (HorizontalOffsetPosition) obj;
            if (this.menuAlignment.equals(horizontalOffsetPosition.menuAlignment) && this.anchorAlignment.equals(horizontalOffsetPosition.anchorAlignment) && this.offset == horizontalOffsetPosition.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the offset with both biases, menu bias first, through HashUtils.hashFloat.
        return Integer.hashCode(this.offset) + HashUtils.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return HashUtils.finish(sb, this.offset, ')');
    }
}
