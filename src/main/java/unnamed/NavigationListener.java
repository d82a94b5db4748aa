package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The navigator of activity destinations: starts them from the context (the hosting activity
 * when there is one).
 */
public final class NavigationListener {
    public final Context context;
    /** The activity the context belongs to, or null. */
    public final Activity hostActivity;

    public NavigationListener(Context context) {
        this.context = context;
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        this.hostActivity = current instanceof Activity ? (Activity) current : null;
    }
}
