package unnamed;

/**
 * A range of text offsets packed in a long: start in the high 32 bits, end in the low 32 bits.
 * The end may lie before the start (a selection made backwards).
 */
public final class CancelResult {
    /** The packed range of an empty selection at 0. */
    public static final long EMPTY = 0L;
    /** The default offset of an unset selection end. */
    public static final int DEFAULT_VALUE = 0;
    /** Stability flags of the packed range type (0: stable), read by the range helpers. */
    public static final int stable = 0;
    /** The flags of a packed range that the paragraph helpers read (0: none). */
    public static final int DEFAULT_FLAGS = 0;

    public final long packedValue;

    public CancelResult(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Packs start and end. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    /** The smaller of start and end. */
    public static int minOf(long range) {
        return Math.min(start(range), end(range));
    }

    /** The larger of start and end. */
    public static int maxOf(long range) {
        return Math.max(start(range), end(range));
    }

    /** Whether the range is empty (a cursor). */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean isEqual(long range, long other) {
        return range == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CancelResult && ((CancelResult) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packedValue) + ", " + end(packedValue) + ")";
    }
}
