// Stands in for ImageCaptureWashedOutImageQuirk of androidx camera-camera2 (an AAR): the device quirk where
// captures with flash come out washed out. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: captures with flash come out washed out. */
public final class ImageCaptureWashedOutImageQuirk implements unnamed.ComponentEntry {
    /** Affected models, upper case. */
    public static final java.util.List<String> a = java.util.Collections.emptyList();

    public ImageCaptureWashedOutImageQuirk() {
    }
}
