package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * How a system bar looks edge to edge: the scrim colour for light and for dark mode, and the
 * function that tells from the resources which mode is on.
 */
public final class SystemBarStyle {
    /** Follows the system's dark mode. */
    public static final int NIGHT_MODE_AUTO = 0;

    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final ActionFunction2 detectDarkMode;

    /** A style that follows the system's dark mode. */
    public SystemBarStyle(int lightScrim, int darkScrim, ActionFunction2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = NIGHT_MODE_AUTO;
        this.detectDarkMode = detectDarkMode;
    }

    /** True when the resources are in dark mode. */
    public final boolean isDark(Resources resources) {
        return ((Boolean) detectDarkMode.invoke(resources)).booleanValue();
    }

    /** The bar colour for the mode. */
    public final int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /**
     * The bar colour where the system itself enforces contrast (API 29 and later): transparent
     * for a style that follows the system.
     */
    public final int getScrimWithEnforcedContrast(boolean isDark) {
        if (nightMode == NIGHT_MODE_AUTO) {
            return Color.TRANSPARENT;
        }
        return getScrim(isDark);
    }
}
