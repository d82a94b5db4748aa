package unnamed;

import android.view.Window;

/**
 * Base of the controllers that switch a window's system bars between light and dark appearance
 * (WindowAppearanceController and its subclass).
 */
public abstract class OutPointParser {
    /** Light (dark-icon) status bar when true, the default appearance when false. */
    public abstract void setLightStatusBars(boolean light);

    /** Light (dark-icon) navigation bar when true, the default appearance when false. */
    public abstract void setLightNavigationBars(boolean light);

    /** The appearance controller of that window. */
    public static OutPointParser parse(Window window) {
        return new WindowAppearanceController(window);
    }
}
