package unnamed;

import android.view.WindowInsetsController;

/**
 * Sets one system bar's light appearance through a window's insets controller, leaving the other
 * appearance bits as they are.
 */
public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    /** The status bars' light appearance: appearance is APPEARANCE_LIGHT_STATUS_BARS or 0. */
    public static void setAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /** The navigation bars' light appearance: appearance is APPEARANCE_LIGHT_NAVIGATION_BARS or 0. */
    public static void setMaskedAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
