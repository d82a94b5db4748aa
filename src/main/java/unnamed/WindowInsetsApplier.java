/*
 * Adapts a WindowInsetsListener to the platform OnApplyWindowInsetsListener. Each call converts
 * the platform insets to an InsetsSnapshot, passes them to the listener and converts the
 * listener's result back to platform insets. Below API 30 it also dispatches the raw insets to the
 * stored view and remembers the last snapshot it handled.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final WindowInsetsListener insetsListener;
    public InsetsSnapshot lastInsets;

    public WindowInsetsApplier(View view, WindowInsetsListener insetsListener) {
        this.view = view;
        this.insetsListener = insetsListener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsSnapshot insets = InsetsSnapshot.fromPlatform(view, windowInsets);
        int i = Build.VERSION.SDK_INT;
        WindowInsetsListener insetsListener = this.insetsListener;
        if (i < 30) {
            WindowInsetsHelper.dispatchApplyWindowInsets(windowInsets, this.view);
            // Below API 30, a snapshot equal to the last one returns the listener's result at
            // once, without storing the snapshot or calling requestApplyInsets. A first call,
            // where lastInsets is null, always takes the full path.
            if (insets.equals(this.lastInsets)) {
                return insetsListener.onApplyWindowInsets(view, insets).toPlatform();
            }
        }
        this.lastInsets = insets;
        WindowInsetsState applied = insetsListener.onApplyWindowInsets(view, insets);
        if (i >= 30) {
            return applied.toPlatform();
        }
        WeakHashMap viewStates = ViewInsetsRegistry.viewStates;
        view.requestApplyInsets();
        return applied.toPlatform();
    }
}
