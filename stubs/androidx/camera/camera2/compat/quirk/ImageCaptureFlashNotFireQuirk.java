// Stands in for ImageCaptureFlashNotFireQuirk of androidx camera-camera2 (an AAR): the device quirk where
// the flash does not fire for a capture. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: the flash does not fire for a capture. */
public final class ImageCaptureFlashNotFireQuirk implements unnamed.ComponentEntry {
    /** Affected models whatever the lens, lower case. */
    public static final java.util.List<String> a = java.util.Collections.emptyList();
    /** Models affected on the front camera only, lower case. */
    public static final java.util.List<String> b = java.util.Collections.emptyList();

    public ImageCaptureFlashNotFireQuirk() {
    }
}
