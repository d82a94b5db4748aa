// Stands in for PreviewDelayWhenVideoCaptureIsBoundQuirk of androidx camera-camera2 (an AAR): the device quirk where
// the preview is delayed while video capture is bound. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: the preview is delayed while video capture is bound. */
public final class PreviewDelayWhenVideoCaptureIsBoundQuirk implements unnamed.ComponentEntry {
    public PreviewDelayWhenVideoCaptureIsBoundQuirk() {
    }
}
