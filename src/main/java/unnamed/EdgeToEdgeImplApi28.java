package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * API 28: the content also reaches into a cutout on the short edges.
 */
public class EdgeToEdgeImplApi28 extends EdgeToEdgeImpl {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        setCutoutMode(window, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
    }
}
