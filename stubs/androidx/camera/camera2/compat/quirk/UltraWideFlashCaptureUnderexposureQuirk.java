// Stands in for UltraWideFlashCaptureUnderexposureQuirk of androidx camera-camera2 (an AAR): the device quirk where
// flash captures on the ultra-wide lens are underexposed. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: flash captures on the ultra-wide lens are underexposed. */
public final class UltraWideFlashCaptureUnderexposureQuirk implements unnamed.ComponentEntry {
    /** Affected model prefixes, lower case. */
    public static final java.util.List<String> a = java.util.Collections.emptyList();

    public UltraWideFlashCaptureUnderexposureQuirk() {
    }
}
