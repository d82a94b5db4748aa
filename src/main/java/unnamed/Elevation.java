/*
 * Wraps one float elevation. equals compares it approximately through AnimationValue, and its
 * remaining checks compare only constant zeros.
 */
package unnamed;

public final class Elevation {
    public final float value;

    public Elevation(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o != null
                && o instanceof  Elevation
                && AnimationValue.approximatelyEquals
                    (value, ((Elevation) o).value)
                && AnimationValue.approximatelyEquals
                    (0.0F, 0.0F)
                && AnimationValue.approximatelyEquals
                    (0.0F, 0.0F)
                && AnimationValue.approximatelyEquals
                (0.0F, 0.0F)
                && AnimationValue.approximatelyEquals
                (0.0F, 0.0F));
    }

    @Override
    public int hashCode() {
        // Built only from constants, so every Elevation has the same hash whatever its value,
        // which fits equals treating nearly equal values as equal.
        int result = Float.hashCode(0.0f) * 31;
        result = HashUtils.hashFloat
                (0.0f, result, 31);
        result = HashUtils.hashFloat
                (0.0f, result, 31);
        result = HashUtils.hashFloat
                (0.0f, result, 31);
                return Float.hashCode(0.0f) + result;
    }

}
