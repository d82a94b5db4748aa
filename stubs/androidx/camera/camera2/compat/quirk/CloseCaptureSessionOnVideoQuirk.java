// Stands in for CloseCaptureSessionOnVideoQuirk of androidx camera-camera2 (an AAR): the device quirk where
// the capture session must be closed before video recording reconfigures it. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: the capture session must be closed before video recording reconfigures it. */
public final class CloseCaptureSessionOnVideoQuirk implements unnamed.ComponentEntry {
    public CloseCaptureSessionOnVideoQuirk() {
    }
}
