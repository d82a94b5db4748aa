// Stands in for ImageCapturePixelHDRPlusQuirk of androidx camera-camera2 (an AAR): the device quirk
// of Pixel phones with HDR+, where zero-shutter-lag follows the capture mode. No device list is
// known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: zero-shutter-lag is set from the capture mode. */
public final class ImageCapturePixelHDRPlusQuirk {
}
