package unnamed;

/**
 * A numbered option constant; two with the same number are equal. WindowBoundsMode.OPTION_ONE (1)
 * and OPTION_TWO (2) are the autofill content types text and toggle (View.AUTOFILL_TYPE_TEXT,
 * AUTOFILL_TYPE_TOGGLE).
 */
public final class OptionConstant {
    public final int value;

    public OptionConstant(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionConstant && ((OptionConstant) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "OptionConstant(" + value + ")";
    }
}
