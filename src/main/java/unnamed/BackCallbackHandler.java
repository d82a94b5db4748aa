package unnamed;

import android.app.Activity;

/**
 * The activity's own back behaviour, run when no back callback is enabled: the activity finishes.
 */
public final class BackCallbackHandler implements Runnable {
    public final Activity activity;

    public BackCallbackHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
