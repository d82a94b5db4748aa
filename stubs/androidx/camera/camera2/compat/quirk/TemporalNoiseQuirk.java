// Stands in for TemporalNoiseQuirk of androidx camera-camera2 (an AAR): the device quirk where
// temporal noise reduction must be off. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: temporal noise reduction must be off. */
public final class TemporalNoiseQuirk implements unnamed.ComponentEntry {
    public TemporalNoiseQuirk() {
    }
}
