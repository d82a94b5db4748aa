/*
 * Static helpers over the platform's WindowInsets.Builder. They create a builder, either empty or
 * seeded from existing insets, and set its mandatory system gesture insets or tappable element
 * insets before the caller builds it.
 */
package unnamed;

import android.view.WindowInsets;

/** The platform's insets builder (API 29), as InsetsBuilderImpl uses it. */
public abstract class InsetsBuilders {
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts from every inset the given insets carry, so a later setter replaces only
     * the type it names.
     */
    public static WindowInsets.Builder createBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setMandatoryGestures(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElement(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
