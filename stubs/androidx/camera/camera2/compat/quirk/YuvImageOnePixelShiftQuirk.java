// Stands in for YuvImageOnePixelShiftQuirk of androidx camera-camera2 (an AAR): the device quirk where
// YUV images are shifted by one pixel. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: YUV images are shifted by one pixel. */
public final class YuvImageOnePixelShiftQuirk implements unnamed.ComponentEntry {
    public YuvImageOnePixelShiftQuirk() {
    }
}
