/*
 * Holds a fixed pixels-per-dp scale and font scale and returns them through the Density getters;
 * two instances with the same pair of values are equal and hash alike.
 */
package unnamed;

/** A density with fixed values: pixels per dp and font scale. */
public final class FixedDensity implements Density {
    public final float density;
    public final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0 apart from -0.0, which
        // matches Float.hashCode in hashCode.
        return other instanceof FixedDensity && Float.compare(((FixedDensity) other).density, density) == 0
                && Float.compare(((FixedDensity) other).fontScale, fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
