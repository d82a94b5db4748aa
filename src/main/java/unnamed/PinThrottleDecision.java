/*
 * Immutable result pairing a remaining time in milliseconds with a reanchor flag. Two instances
 * are equal only when both fields match, and hashCode and toString follow the same two fields.
 */
package unnamed;

public final class PinThrottleDecision {
    public final long remainingMs;
    public final boolean reanchor;

    public PinThrottleDecision(long j, boolean z) {
        this.remainingMs = j;
        this.reanchor = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PinThrottleDecision)) {
                return false;
            }
            PinThrottleDecision pinThrottleDecision = (PinThrottleDecision) obj;
            if (this.remainingMs != pinThrottleDecision.remainingMs || this.reanchor != pinThrottleDecision.reanchor) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // E.g. remainingMs 2 and reanchor true give 2*31 + 1231 = 1293, since
        // Boolean.hashCode(true) is 1231 and Long.hashCode(2) is 2.
        return Boolean.hashCode(this.reanchor) + (Long.hashCode(this.remainingMs) * 31);
    }

    @Override
    public final String toString() {
        return "PinThrottleDecision(remainingMs=" + this.remainingMs + ", reanchor=" + this.reanchor + ")";
    }
}
