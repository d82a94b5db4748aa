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

    /** The appearance controller of that window: WindowStyleController from API 35. */
    public static OutPointParser parse(Window window) {
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            return new WindowStyleController(window);
        }
        return new WindowAppearanceController(window);
    }
}
