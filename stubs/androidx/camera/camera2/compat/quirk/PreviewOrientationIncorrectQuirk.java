// Stands in for PreviewOrientationIncorrectQuirk of androidx camera-camera2 (an AAR): the device quirk where
// legacy devices report an incorrect preview orientation. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: legacy devices report an incorrect preview orientation. */
public final class PreviewOrientationIncorrectQuirk implements unnamed.ComponentEntry {
    public PreviewOrientationIncorrectQuirk() {
    }
}
