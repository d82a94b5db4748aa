// Stands in for ImageCaptureWithFlashUnderexposureQuirk of androidx camera-camera2 (an AAR): the device quirk where
// captures with flash are underexposed. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: captures with flash are underexposed. */
public final class ImageCaptureWithFlashUnderexposureQuirk implements unnamed.ComponentEntry {
    /** Affected models, lower case. */
    public static final java.util.List<String> a = java.util.Collections.emptyList();

    public ImageCaptureWithFlashUnderexposureQuirk() {
    }
}
