// Stands in for PreviewStretchWhenVideoCaptureIsBoundQuirk of androidx camera-camera2 (an AAR): the device quirk where
// the preview is stretched while video capture is bound. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: the preview is stretched while video capture is bound. */
public final class PreviewStretchWhenVideoCaptureIsBoundQuirk implements unnamed.ComponentEntry {
    public PreviewStretchWhenVideoCaptureIsBoundQuirk() {
    }
}
