// Stands in for JpegHalCorruptImageQuirk of androidx camera-camera2 (an AAR): the device quirk where
// the camera HAL produces corrupt JPEG images. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: the camera HAL produces corrupt JPEG images. */
public final class JpegHalCorruptImageQuirk implements unnamed.ComponentEntry {
    /** Affected devices (Build.DEVICE), lower case. */
    public static final java.util.List<String> a = java.util.Collections.emptyList();

    public JpegHalCorruptImageQuirk() {
    }
}
