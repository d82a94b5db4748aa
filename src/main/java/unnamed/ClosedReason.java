/*
 * Closed state whose equality and hash depend only on the cause; two instances with null causes
 * are equal and both hash to 0.
 */
package unnamed;

/**
 * Closed state carrying an optional cause.
 */
public final class ClosedReason extends ClosedBase {
    public final Throwable cause;

    public ClosedReason(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClosedReason && TapsignerHelpers.equalsNullSafe(this.cause, ((ClosedReason) obj).cause);
    }

    @Override
    public int hashCode() {
        Throwable cause = this.cause;
        return cause != null ? cause.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
