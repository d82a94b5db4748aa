// Stands in for ImageCaptureFailWithAutoFlashQuirk of androidx camera-camera2 (an AAR): the device quirk where
// captures with auto flash fail. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: captures with auto flash fail. */
public final class ImageCaptureFailWithAutoFlashQuirk implements unnamed.ComponentEntry {
    /** Affected models, lower case. */
    public static final java.util.List<String> a = java.util.Collections.emptyList();

    public ImageCaptureFailWithAutoFlashQuirk() {
    }
}
