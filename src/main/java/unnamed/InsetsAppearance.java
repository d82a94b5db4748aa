package unnamed;

import android.view.WindowInsetsController;

/** Helpers for a window's system bar appearance flags. */
public final class InsetsAppearance {
    private InsetsAppearance() {
    }

    /** Clears the appearance bits of the mask on the controller, leaving the other bits as they are. */
    public static void clear(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }
}
