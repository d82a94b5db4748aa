// Stands in for FinalizeSessionOnCloseQuirk of androidx camera-camera2 (an AAR): the device quirk where
// capture sessions must be finalized when the camera closes. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: capture sessions must be finalized when the camera closes. */
public final class FinalizeSessionOnCloseQuirk implements unnamed.ComponentEntry {
    public FinalizeSessionOnCloseQuirk() {
    }
}
