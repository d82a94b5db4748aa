// Stands in for TorchFlashRequiredFor3aUpdateQuirk of androidx camera-camera2 (an AAR): the device quirk where
// the torch is needed as flash for 3A to update. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: the torch is needed as flash for 3A to update. */
public final class TorchFlashRequiredFor3aUpdateQuirk implements unnamed.ComponentEntry {
    /** Affected models, upper case. */
    public static final java.util.ArrayList<String> a = new java.util.ArrayList<>();

    public TorchFlashRequiredFor3aUpdateQuirk() {
    }
}
