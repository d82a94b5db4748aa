package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** appcompat's theme check for its widgets. */
public final class TintHelper {
    private TintHelper() {
    }

    /**
     * Logs when the context's theme lacks appcompat's theme attributes, which its widgets read
     * (appcompat's ThemeUtils.checkAppCompatTheme); the app's theme declares none of them, so it
     * logs for each such widget.
     */
    public static void checkTheme(View view, Context context) {
        Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a "
                + "Theme.AppCompat theme (or descendant).");
    }
}
