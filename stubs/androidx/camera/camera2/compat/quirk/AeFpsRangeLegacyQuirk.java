// Stands in for AeFpsRangeLegacyQuirk of androidx camera-camera2 (an AAR): the device quirk where
// legacy devices need an auto-exposure fps range capped at 30 fps; it keeps the camera properties. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: legacy devices need an auto-exposure fps range capped at 30 fps; it keeps the camera properties. */
public final class AeFpsRangeLegacyQuirk implements unnamed.ComponentEntry {
    /** The properties of the camera, whose 30 fps range with the lowest minimum is used. */
    public final unnamed.CameraProperties properties;

    public AeFpsRangeLegacyQuirk(unnamed.CameraProperties properties) {
        this.properties = properties;
    }
}
