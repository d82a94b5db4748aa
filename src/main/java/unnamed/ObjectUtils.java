package unnamed;

import java.util.Objects;

/** Null-safe object helpers. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when both are null or {@code first.equals(second)}. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
