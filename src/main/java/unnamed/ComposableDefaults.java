package unnamed;

import java.util.Objects;

/** Merged helpers: futures and null-safe comparison. */
public final class ComposableDefaults {
    private ComposableDefaults() {
    }

    /** A done future of value (which may be null). */
    public static AsyncResult wrapNullable(Object value) {
        return value == null ? ResolvedFuture.EMPTY : new ResolvedFuture(value, 0);
    }

    /** Whether a and b are equal, two nulls included. */
    public static boolean equalsNullSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
