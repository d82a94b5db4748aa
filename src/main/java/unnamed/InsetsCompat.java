package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** A view's insets as the insets animation (InsetsAnimationListener) keeps them. */
public class InsetsCompat extends WindowInsetsState {
    public InsetsCompat(WindowInsets platformInsets) {
        super(platformInsets);
    }

    /** The platform insets applied to view, as compat insets. */
    public static InsetsCompat toCompat(View view, WindowInsets platformInsets) {
        return new InsetsCompat(platformInsets);
    }
}
