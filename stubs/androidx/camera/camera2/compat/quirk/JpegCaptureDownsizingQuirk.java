// Stands in for JpegCaptureDownsizingQuirk of androidx camera-camera2 (an AAR): the device quirk where
// JPEG captures must be downsized; one shared instance. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: JPEG captures must be downsized; one shared instance. */
public final class JpegCaptureDownsizingQuirk implements unnamed.ComponentEntry {
    /** The shared instance. */
    public static final JpegCaptureDownsizingQuirk a = new JpegCaptureDownsizingQuirk();
    /** Affected models, lower case. */
    public static final java.util.Set<String> b = java.util.Collections.emptySet();

    public JpegCaptureDownsizingQuirk() {
    }
}
