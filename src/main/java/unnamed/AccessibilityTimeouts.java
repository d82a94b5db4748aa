package unnamed;

import android.view.accessibility.AccessibilityManager;

/** The display times that accessibility services ask for. */
public final class AccessibilityTimeouts {
    private AccessibilityTimeouts() {
    }

    /**
     * The time in ms to show content the app would show for originalTimeout ms, as the user's
     * accessibility settings recommend (Integer.MAX_VALUE: until dismissed). uiContentFlags: 1
     * icons, 2 text, 4 controls (3 for a snackbar's text and icons). Android 10 (API 29) and later.
     */
    public static int recommendedTimeoutMillis(AccessibilityManager manager, int originalTimeout, int uiContentFlags) {
        return manager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }
}
