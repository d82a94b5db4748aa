// Stands in for ImageCaptureFailedWhenVideoCaptureIsBoundQuirk of androidx camera-camera2 (an AAR): the device quirk where
// still captures fail while video capture is bound. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: still captures fail while video capture is bound. */
public final class ImageCaptureFailedWhenVideoCaptureIsBoundQuirk implements unnamed.ComponentEntry {
    public ImageCaptureFailedWhenVideoCaptureIsBoundQuirk() {
    }
}
