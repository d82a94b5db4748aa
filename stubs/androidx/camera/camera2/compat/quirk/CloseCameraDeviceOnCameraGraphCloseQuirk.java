// Stands in for CloseCameraDeviceOnCameraGraphCloseQuirk of androidx camera-camera2 (an AAR): the
// device quirk that asks for the camera device to be closed together with its camera graph. No device
// list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;


/** Device quirk: close the camera device when its camera graph closes. */
public final class CloseCameraDeviceOnCameraGraphCloseQuirk {
    /** Whether this device needs the quirk; no device list is known here. */
    public static boolean isEnabled() {
        return false;
    }
}
