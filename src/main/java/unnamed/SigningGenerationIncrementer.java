/*
 * Advances a signing session generation by one, raising an illegal-state error at Long.MAX_VALUE
 * instead of wrapping to Long.MIN_VALUE.
 */
package unnamed;

import java.util.function.LongUnaryOperator;

public final class SigningGenerationIncrementer implements LongUnaryOperator {
    @Override
    public final long applyAsLong(long current) {
        if (current < Long.MAX_VALUE) {
            return current + 1L;
        }

        Errors.illegalState("Signing session generation is exhausted");
        return 0L;
    }
}
