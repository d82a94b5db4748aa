package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Failure helpers (a broken invariant, code after a call that never returns) and the equality of
 * packed sizes.
 */
public final class Dimension {
    /** A size packed in one long: width in the high 32 bits, height in the low 32 bits. */
    public final long packedValue;

    public Dimension(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Always throws a RuntimeException with the given message; never returns normally. */
    public static final void fail(String message) {
        throw new RuntimeException(message);
    }

    /**
     * Marks code that follows a call which never returns (it always throws). Reaching it anyway
     * throws KotlinNothingValueException.
     */
    public static final void unreachable() {
        throw new KotlinNothingValueException();
    }

    /** True when the two packed sizes are equal: same width and same height. */
    public static final boolean isEqual(long packedSize, long other) {
        return packedSize == other;
    }
}
