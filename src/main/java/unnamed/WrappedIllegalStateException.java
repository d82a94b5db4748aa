/*
 * An IllegalStateException whose getCause returns its own mutable cause field for every kind
 * value, not the cause stored by Throwable.
 */
package unnamed;

/**
 * IllegalStateException that can carry a separate cause.
 */

public final class WrappedIllegalStateException extends IllegalStateException {

    public Exception cause;
    public final int kind;

    @Override
    public final Throwable getCause() {
        switch (this.kind) {
            case 0: return cause;
            case 1: return cause;
            default: return cause;
        }
    }

    public WrappedIllegalStateException(String message, Exception cause) {
        super(message);
        this.kind = 0;
        this.cause = cause;
    }

    /**
     * Leaves cause null, so getCause returns null until the field is assigned.
     */
    public WrappedIllegalStateException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
