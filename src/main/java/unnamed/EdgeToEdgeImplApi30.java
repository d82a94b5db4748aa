package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * API 30: the content reaches into cutouts on every edge.
 */
public class EdgeToEdgeImplApi30 extends EdgeToEdgeImplApi29 {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        setCutoutMode(window, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS);
    }
}
