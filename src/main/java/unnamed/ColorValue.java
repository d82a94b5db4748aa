package unnamed;

/**
 * A packed long value (a colour, or a text unit: a size in sp or em). As a text unit the unit
 * type is in bits 32 and up ({@link #swatches} index) and the float bits in the low 32.
 */
public final class ColorValue {
    /** The text-unit types, by the index packed in the value. */
    public static final Swatch[] swatches = {new Swatch(0), new Swatch(1), new Swatch(2)};

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "ColorValue(" + Long.toHexString(value) + ")";
    }
}
