// Stands in for AfRegionFlipHorizontallyQuirk of androidx camera-camera2 (an AAR): the device quirk where
// front cameras need horizontally flipped auto-focus regions. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: front cameras that need horizontally flipped auto-focus regions. */
public final class AfRegionFlipHorizontallyQuirk implements unnamed.ComponentEntry {
    public AfRegionFlipHorizontallyQuirk() {
    }
}
