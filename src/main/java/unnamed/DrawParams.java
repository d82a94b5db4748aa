/*
 * Mutable set of drawing parameters: density, layout direction, canvas and a size packed into one
 * long. Equality and hashing use all four fields.
 */
package unnamed;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public CanvasState canvas;
    public long size;
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DrawParams) {
                final DrawParams drawParams = (DrawParams)o;
                // Layout direction is compared by identity, while size is compared through
                // PackedSize.areEqual on the packed long.
                if (TapsignerHelpers.equalsNullSafe(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && TapsignerHelpers.equalsNullSafe(this.canvas, drawParams.canvas) && PackedSize.areEqual(this.size, drawParams.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int n = this.density.hashCode();
        final int n2 = this.layoutDirection.hashCode();
        // Folds the field hashes with multiplier 31 in the order density, layoutDirection, canvas,
        // size. Unlike equals, it dereferences the first three fields directly, so they must not
        // be null here.
        return Long.hashCode(this.size) + (this.canvas.hashCode() + (n2 + n * 31) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        final Density density = this.density;
        final LayoutDirection layoutDirection = this.layoutDirection;
        final CanvasState canvas = this.canvas;
        final long size = this.size;
        final StringBuilder sb = new StringBuilder();
        sb.append("DrawParams(density=");
        sb.append(density);
        sb.append(", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", size=");
        // Size is printed through PackedSize.packedToString rather than as the raw long.
        sb.append(PackedSize.packedToString(size));
        sb.append(")");
        return sb.toString();
    }
}
