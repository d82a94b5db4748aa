package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

/** Merged helpers: futures and null-safe comparison. */
public final class ComposableDefaults {
    private ComposableDefaults() {
    }

    /** A done future of value (which may be null). */
    public static AsyncResult wrapNullable(Object value) {
        return value == null ? ResolvedFuture.EMPTY : new ResolvedFuture(value, 0);
    }

    /** The value of future once it is done, waiting through interrupts (re-asserted afterwards). */
    public static Object getUninterruptibly(AsyncResult future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Whether a and b are equal, two nulls included. */
    public static boolean equalsNullSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
