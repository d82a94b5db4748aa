package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The insets the compat dispatch (WindowInsetsApplier) hands a view's listener. */
public final class InsetsSnapshot extends WindowInsetsState implements OutputBuffer {
    public InsetsSnapshot(WindowInsets platformInsets) {
        super(platformInsets);
    }

    /** The platform insets applied to view, as compat insets. */
    public static InsetsSnapshot fromPlatform(View view, WindowInsets platformInsets) {
        return new InsetsSnapshot(platformInsets);
    }

    /** The same, as the insets builder (InsetsBuilderImpl) makes them. */
    public static InsetsSnapshot wrap(View view, WindowInsets platformInsets) {
        return fromPlatform(view, platformInsets);
    }

    /** The platform's insets these are. */
    public WindowInsets toPlatformInsets() {
        return toPlatform();
    }
}
