/*
 * Declares spacing values. Implementers supply start, end, scale and offset, while padding 16,
 * minimum size 2, an unbounded maximum size and a 48 by 48 default size come from defaults.
 */
package unnamed;

public interface SpacingSpec {
    long getStart();

    long getEnd();

    float getScale();

    /** FixedRetryPolicy's fourth constant, which no reader takes yet. */
    long getOffset();

    default float getPadding() {
        return 16.0F;
    }

    default float getMinSize() {
        return 2.0F;
    }

    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    default long getDefaultSize() {
        return ArrowIconCache.dpSize(48.0F, 48.0F);
    }
}
