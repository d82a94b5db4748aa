package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.Window;

/**
 * Window hardening for API 31 and later.
 */
public final class EdgeUtils {
    private EdgeUtils() {
    }

    /**
     * Hides other apps' overlay windows over this one, when the app holds the permission that
     * allows it (without it the call would throw).
     */
    public static void configureWindow(Window window) {
        if (window.getContext().checkSelfPermission(Manifest.permission.HIDE_OVERLAY_WINDOWS) == PackageManager.PERMISSION_GRANTED) {
            window.setHideOverlayWindows(true);
        }
    }
}
