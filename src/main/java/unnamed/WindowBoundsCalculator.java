/*
 * Reads the current window bounds from the WindowManager system service. computeWindowMetrics
 * pairs those bounds with the display density from the context's resources, while getWindowBounds
 * returns the bounds Rect on its own. The two static instances are separate objects with no state.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsCalculator implements WindowBoundsProvider, WindowMetricsSource {

    public static final WindowBoundsCalculator INSTANCE = new WindowBoundsCalculator();

    public static final WindowBoundsCalculator ALT_INSTANCE = new WindowBoundsCalculator();

    @Override
    public WindowMetrics computeWindowMetrics(ContextWrapper context, MetricsOptions options) {
        WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        // requireNonNull throws NullPointerException if the bounds are null instead of passing
        // null into WindowMetrics.
        return new WindowMetrics(Objects.requireNonNull(
                windowManager.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        Rect bounds = ((WindowManager) activity.getSystemService(WindowManager.class))
                .getCurrentWindowMetrics().getBounds();
        // Acts as a null check: a null Rect throws here rather than being returned.
        bounds.getClass();
        return bounds;
    }
}
