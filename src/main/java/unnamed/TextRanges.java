package unnamed;

/** Text ranges packed into one long: the start in the high 32 bits, the end in the low 32 bits. */
public final class TextRanges {
    private TextRanges() {
    }

    /** The packed range start..end (end exclusive; start may be after end for a reversed range). */
    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return (long) start << 32 | end & 0xffffffffL;
    }

    /** The start of a packed range. */
    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    /** The end of a packed range. */
    public static int end(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    /** Whether the packed range is empty (start equals end: a cursor, no selection). */
    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }
}
