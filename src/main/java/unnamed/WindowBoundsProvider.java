/*
 * Supplies an activity's window bounds as a Rect; DEFAULT holds a shared DefaultWindowBounds
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    public static final DefaultWindowBounds DEFAULT = DefaultWindowBounds.INSTANCE;

    public abstract Rect getWindowBounds(Activity activity);
}
