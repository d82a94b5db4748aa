package unnamed;

import android.os.Build;
import android.view.WindowInsets;

/**
 * The inner part of a view's compat insets (WindowInsetsState.impl): the platform's insets, over
 * the first commit's base insets part (WindowInsetsCompat), whose root-state callbacks do nothing:
 * the platform insets carry the root's state themselves.
 */
public final class InsetsImpl extends WindowInsetsCompat {
    public final WindowInsets platformInsets;

    public InsetsImpl(WindowInsetsImpl host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    public void refreshRootState() {
    }

    /** The insets of the types set in the builders' form (InsetsBuilderImpl). */
    public EdgeInsets getInsets(int type) {
        Insets insets = getInsetsForType(type);
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The overridden insets per type, as the builders set them (the base part keeps none). */
    public void setInsetsFor(EdgeInsets[] insetsByType) {
        setInsetsForType(insetsByType);
    }

    public void setDisplayCut(DisplayCutout displayCutout) {
        setDisplayCutout(displayCutout);
    }

    /** The bounding rects of a type regardless of its visibility (the base part's other list). */
    public java.util.List<android.graphics.Rect> getAlternateBoundingRects(int type) {
        return getNonFullscreenRects(type);
    }

    /**
     * The insets of the compat type mask {@code type}, the largest on each side over its types. From
     * API 30 the platform's types have the same bits; before, the bars (1 and 2) split the system
     * window insets and the gesture and tappable types (16, 32, 64) have their own getters (API 29).
     */
    public Insets getInsetsForType(int type) {
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Insets insets = platformInsets.getInsets(type);
            return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
        }
        int left = 0, top = 0, right = 0, bottom = 0;
        for (int bit = 1; bit <= 64; bit <<= 1) {
            if ((type & bit) == 0) {
                continue;
            }
            android.graphics.Insets insets = null;
            if (bit == 1) {
                top = Math.max(top, platformInsets.getSystemWindowInsetTop());
            } else if (bit == 2) {
                left = Math.max(left, platformInsets.getSystemWindowInsetLeft());
                right = Math.max(right, platformInsets.getSystemWindowInsetRight());
                bottom = Math.max(bottom, platformInsets.getSystemWindowInsetBottom());
            } else if (Build.VERSION.SDK_INT >= 29) {
                insets = bit == 16 ? platformInsets.getSystemGestureInsets()
                        : bit == 32 ? platformInsets.getMandatorySystemGestureInsets()
                        : bit == 64 ? platformInsets.getTappableElementInsets() : null;
            }
            if (insets != null) {
                left = Math.max(left, insets.left);
                top = Math.max(top, insets.top);
                right = Math.max(right, insets.right);
                bottom = Math.max(bottom, insets.bottom);
            }
        }
        return Insets.of(left, top, right, bottom);
    }
}
