package unnamed;

/** Helpers on packed text ranges (start in the high 32 bits, end in the low 32 bits). */
public final class TextSpan {
    private TextSpan() {
    }

    /** Whether two packed ranges have the same start and end. */
    public static boolean sameRange(long range, long other) {
        return range == other;
    }
}
