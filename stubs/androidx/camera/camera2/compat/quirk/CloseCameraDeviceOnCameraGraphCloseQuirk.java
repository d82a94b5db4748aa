// Stands in for CloseCameraDeviceOnCameraGraphCloseQuirk of androidx camera-camera2 (an AAR): the
// device quirk that asks for the camera device to be closed together with its camera graph. The
// device test below approximates the library's list.
package androidx.camera.camera2.compat.quirk;

import android.os.Build;

/** Device quirk: close the camera device when its camera graph closes. */
public final class CloseCameraDeviceOnCameraGraphCloseQuirk {
    /** Whether this device needs the quirk: Samsung devices up to Android 10. */
    public static boolean isEnabled() {
        return "samsung".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT <= 29;
    }
}
