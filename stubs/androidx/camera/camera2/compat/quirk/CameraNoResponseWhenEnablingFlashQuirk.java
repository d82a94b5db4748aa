// Stands in for CameraNoResponseWhenEnablingFlashQuirk of androidx camera-camera2 (an AAR): the device quirk where
// the camera stops responding when the flash is enabled. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: the camera stops responding when the flash is enabled. */
public final class CameraNoResponseWhenEnablingFlashQuirk implements unnamed.ComponentEntry {
    /** Affected models, upper case. */
    public static final java.util.List<String> a = java.util.Collections.emptyList();

    public CameraNoResponseWhenEnablingFlashQuirk() {
    }
}
