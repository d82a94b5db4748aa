package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

/**
 * The default window bounds: the current window metrics on Android 11 and later, the default
 * display's rect size before that.
 */
public final class DefaultWindowBounds implements WindowBoundsProvider {
    public static final DefaultWindowBounds INSTANCE = new DefaultWindowBounds();

    private DefaultWindowBounds() {
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            return new Rect(WindowBoundsCalculator.INSTANCE.getWindowBounds(activity));
        }
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }
}
