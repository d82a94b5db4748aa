// Stands in for CaptureSessionStuckQuirk of androidx camera-camera2 (an AAR): the device quirk where
// a capture session can get stuck while being configured. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: a capture session can get stuck while being configured. */
public final class CaptureSessionStuckQuirk implements unnamed.ComponentEntry {
    public CaptureSessionStuckQuirk() {
    }
}
