// Stands in for CamcorderProfileResolutionQuirk of androidx camera-camera2 (an AAR): the device quirk where
// legacy devices report camcorder profile sizes the camera cannot output; it keeps the supported sizes. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: legacy devices report camcorder profile sizes the camera cannot output; it keeps the supported sizes. */
public final class CamcorderProfileResolutionQuirk implements unnamed.ComponentEntry {
    /** The source of the camera's supported output sizes. */
    public final unnamed.OutputSizeSource a;

    public CamcorderProfileResolutionQuirk(unnamed.OutputSizeSource sizes) {
        this.a = sizes;
    }
}
