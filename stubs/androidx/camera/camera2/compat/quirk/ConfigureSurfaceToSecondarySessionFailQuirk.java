// Stands in for ConfigureSurfaceToSecondarySessionFailQuirk of androidx camera-camera2 (an AAR): the device quirk where
// legacy devices fail to configure a surface already used by a previous session. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: legacy devices fail to configure a surface already used by a previous session. */
public final class ConfigureSurfaceToSecondarySessionFailQuirk implements unnamed.ComponentEntry {
    public ConfigureSurfaceToSecondarySessionFailQuirk() {
    }
}
