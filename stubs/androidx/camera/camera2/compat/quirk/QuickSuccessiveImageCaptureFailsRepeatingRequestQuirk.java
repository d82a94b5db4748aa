// Stands in for QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk of androidx camera-camera2 (an AAR): the device quirk where
// quick successive captures break the repeating request. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: quick successive captures break the repeating request. */
public final class QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk implements unnamed.ComponentEntry {
    public QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk() {
    }
}
