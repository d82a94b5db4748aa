// Stands in for ImageCaptureFailedForVideoSnapshotQuirk of androidx camera-camera2 (an AAR): the device quirk where
// a still capture while recording (video snapshot) fails. No device list is known here: no device has the quirk.
package androidx.camera.camera2.compat.quirk;

/** Device quirk: a still capture while recording (video snapshot) fails. */
public final class ImageCaptureFailedForVideoSnapshotQuirk implements unnamed.ComponentEntry {
    /** Affected models, lower case. */
    public static final java.util.Set<String> a = java.util.Collections.emptySet();

    public ImageCaptureFailedForVideoSnapshotQuirk() {
    }
}
