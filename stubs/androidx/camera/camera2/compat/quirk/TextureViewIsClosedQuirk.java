// Stands in for TextureViewIsClosedQuirk of androidx camera-camera2 (an AAR): the device quirk where
// a TextureView surface may already be closed when used. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: a TextureView surface may already be closed when used. */
public final class TextureViewIsClosedQuirk implements unnamed.ComponentEntry {
    public TextureViewIsClosedQuirk() {
    }
}
