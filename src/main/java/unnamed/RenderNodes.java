package unnamed;

import android.view.WindowInsets;

/**
 * The platform insets builder's setters that InsetsBuilderImpl's two required parts and its
 * gesture insets use: the system window insets and, as the second part, the stable insets (the
 * API 29 builder has no caption setter).
 */
public abstract class RenderNodes {
    public static void setBaseInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setCaptionInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
