/*
 * Sets the pending-intent background activity start mode to 1,
 * ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED, and returns the result of that call.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static ActivityOptions allowBackgroundStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }
}
