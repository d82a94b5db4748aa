package unnamed;

/** Helpers on packed constraints (ConstraintValues). */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    /**
     * The constraints grown by horizontal on the width and vertical on the height (shrunk when
     * negative), never below 0; an unbounded maximum stays unbounded.
     */
    public static long offset(long constraints, int horizontal, int vertical) {
        return ConstraintValues.pack(
                Math.max(0, ConstraintValues.minWidth(constraints) + horizontal),
                addMax(ConstraintValues.maxWidth(constraints), horizontal),
                Math.max(0, ConstraintValues.minHeight(constraints) + vertical),
                addMax(ConstraintValues.maxHeight(constraints), vertical));
    }

    private static int addMax(int max, int delta) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + delta);
    }
}
