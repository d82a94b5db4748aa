// Stands in for AspectRatioLegacyApi21Quirk of androidx camera-camera2 (an AAR): the device quirk where
// legacy API 21 devices need a 4:3 aspect ratio. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: legacy API 21 devices need a 4:3 aspect ratio. */
public final class AspectRatioLegacyApi21Quirk implements unnamed.ComponentEntry {
    public AspectRatioLegacyApi21Quirk() {
    }
}
