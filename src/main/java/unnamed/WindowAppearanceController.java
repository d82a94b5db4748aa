/*
 * Switches the light status-bar and light navigation-bar appearance on or off. Both setters route
 * into applyAppearance with a legacy View flag and a WindowInsetsController appearance bit. When a
 * window is held, applyAppearance edits the decor view's system UI visibility bits. Otherwise it
 * uses the insets controller taken in the constructor.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowAppearanceController extends OutPointParser {
    public final WindowInsetsController controller;
    public final Window window;

    public WindowAppearanceController(Window window) {
        controller = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void setLightNavigationBars(boolean z) {
        applyAppearance(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, z);
    }

    @Override
    public void setLightStatusBars(boolean z) {
        applyAppearance(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, z);
    }

    /**
     * Only the one flag changes. True ORs it into the current visibility, and false ANDs the
     * visibility with the flag's complement. Other bits stay as they were, so a light status bar
     * remains set when the navigation flag is cleared.
     */
    public final void applyAppearance(int i, int i2, boolean z) {
        int systemUiVisibility;
        View decorView;
        Window window = this.window;
        if (window != null) {
            if (z) {
                decorView = window.getDecorView();
                systemUiVisibility = i | decorView.getSystemUiVisibility();
            } else {
                decorView = window.getDecorView();
                systemUiVisibility = (~i) & decorView.getSystemUiVisibility();
            }
            decorView.setSystemUiVisibility(systemUiVisibility);
            return;
        }
        WindowInsetsController windowInsetsController = controller;
        if (z) {
            // Passing the bit as both the value and the mask sets just that appearance bit.
            windowInsetsController.setSystemBarsAppearance(i2, i2);
        } else {
            InsetsAppearance.clear(windowInsetsController, i2);
        }
    }
}
