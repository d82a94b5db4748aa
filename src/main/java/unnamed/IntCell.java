package unnamed;

/**
 * A shared int cell (an atomic int's plain value): reads and writes of {@link #value} are
 * volatile, so every thread sees the latest one.
 */
public final class IntCell {
    /** The current value. */
    public volatile int value;

    /** A cell holding 0. */
    public IntCell() {
        this(0);
    }

    /** A cell holding initial. */
    public IntCell(int initial) {
        this.value = initial;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
