package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Kotlin-style helpers: isNullOrBlank and a two-element listOf; the labels of the TAPSIGNER
 * signing card's buttons.
 */
public final class CommonUtils {
    /** The label of the TAPSIGNER signing card's sign button. */
    public static final Object primaryButtonContent = ScreenFrame.label("Sign with TAPSIGNER");
    /** The label of the TAPSIGNER signing card's cancel button. */
    public static final Object secondaryButtonContent = ScreenFrame.label("Cancel NFC signing");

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
