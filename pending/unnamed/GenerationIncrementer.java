/*
 * Computes the next signing-session generation as one more than the larger of the given value and
 * the session's ownerCounter, so the result always exceeds both; for example 5 with an
 * ownerCounter of 9 gives 10. At Long.MAX_VALUE no larger value exists and an illegal-state
 * failure is raised instead.
 */
package unnamed;

import java.util.function.LongUnaryOperator;

public final class GenerationIncrementer implements LongUnaryOperator {
    public final SessionState state;

    public GenerationIncrementer(SessionState sessionState) {
        this.state = sessionState;
    }

    @Override
    public final long applyAsLong(long j) {
        long max = Math.max(j, state.ownerCounter);
        if (max < Long.MAX_VALUE) {
            return max + 1L;
        }
        Failures.illegalState("Signing session generation is exhausted");
        return 0L;
    }
}
