package unnamed;

import android.os.Build;

/** The magnifier modifier of a text field's selection: the platform magnifier exists from API 28. */
public final class MagnifierCompat {
    private MagnifierCompat() {
    }

    /** Whether the platform has a magnifier (API 28 and up). */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }

    /**
     * The magnifier modifier over the source centre, told its size through onSizeChanged, in the
     * look given. The fields are EditTexts, which show their own magnifier, so it adds nothing to
     * the modifier chain.
     */
    public static Modifier create(MagnifierLambda sourceCenter, MagnifierAction onSizeChanged, MagnifierOptions options) {
        return ComposeDefaults.INSTANCE;
    }
}
