/*
 * Turns boolean light-bar flags into WindowInsetsController appearance bits. The status-bar flag
 * goes through setAppearance and the navigation-bar flag through setMaskedAppearance. True passes
 * the matching APPEARANCE_LIGHT constant, and false passes 0.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowStyleController extends WindowAppearanceController {

    @Override
    public void setLightStatusBars(boolean appearance) {
        InsetsControllerHelper.setAppearance(this.controller, appearance ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0);
    }

    @Override
    public void setLightNavigationBars(boolean appearance) {
        InsetsControllerHelper.setMaskedAppearance(this.controller, appearance ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0);
    }

    public WindowStyleController(Window window) {
        super(window);
    }
}
