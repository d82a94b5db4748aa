package unnamed;

import java.util.Arrays;
import java.util.List;

/** Kotlin-style helpers: isNullOrBlank and a two-element listOf. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Whether the text is null, empty or only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return AddressUtils.isNullOrBlank(text);
    }

    /** A read-only fixed-size list of the two elements. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> listOf(T first, T second) {
        return Arrays.asList((T[]) new Object[]{first, second});
    }
}
