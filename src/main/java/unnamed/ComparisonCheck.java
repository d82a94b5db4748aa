/*
 * Boolean test on a ComparisonSource, chosen by mode. Mode 0 is true while value is below
 * maxValue; any other mode is true while value is above zero. Both read the current float values
 * at each call.
 */
package unnamed;

public final class ComparisonCheck implements Action {
    public final int mode;
    public final ComparisonSource source;

    public ComparisonCheck(ComparisonSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int ms = this.mode;
        switch (ms) {
            case 0:
                return (this.source.value.getFloatValue() < source.maxValue.getFloatValue()) ? true : false;
            default:
                return (this.source.value.getFloatValue() > 0.0F) ? true : false;
        }
    }
}
