package unnamed;

/**
 * A shape with rounded corners of radius dp (the theme's shape sizes). Views are plain, so the
 * corners are not drawn: its outline is the whole size.
 */
public final class CornerSize implements ShapeProvider {
    public final float radius;

    public CornerSize(float radius) {
        this.radius = radius;
    }

    @Override
    public ShapePath createPath(long size, LayoutDirection layoutDirection, Density density) {
        return BiometricAuth.RECTANGLE.createPath(size, layoutDirection, density);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerSize && Float.compare(((CornerSize) other).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + ".dp)";
    }
}
