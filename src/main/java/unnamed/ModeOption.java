package unnamed;

/** One of a component's modes, by its index (0 the first, 1 the second). */
public final class ModeOption {
    public final int value;

    public ModeOption(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModeOption && ((ModeOption) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "ModeOption(" + value + ")";
    }
}
