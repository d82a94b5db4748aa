package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** A view's root window insets (WindowInsetsHelper2) or computed insets (WindowInsetsHelper), as compat insets. */
public final class InsetsWrapper extends WindowInsetsState {
    public InsetsWrapper(WindowInsets platformInsets) {
        super(platformInsets);
    }

    /** The platform insets of view (null when they were read without one), as compat insets. */
    public static InsetsWrapper wrap(View view, WindowInsets platformInsets) {
        return new InsetsWrapper(platformInsets);
    }

    /** The platform's insets these are. */
    public WindowInsets toWindowInsets() {
        return toPlatform();
    }
}
