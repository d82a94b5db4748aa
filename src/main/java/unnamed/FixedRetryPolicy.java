/*
 * Returns fixed constants only, with no state: start 300, end 400, scale 16, offset 0.
 */
package unnamed;

public final class FixedRetryPolicy implements SpacingSpec {
    @Override
    public final long getStart() {
        return 300L;
    }

    @Override
    public final long getEnd() {
        return 400L;
    }

    @Override
    public final float getScale() {
        return 16.0f;
    }

    @Override
    public final long getOffset() {
        return 0L;
    }
}
