// Stands in for ImageProcessingUtil of androidx camera-core (an AAR): CameraX's image conversions.
// The app reads only its static count field, which here stays 0; no image is converted.
package androidx.camera.core;

/** CameraX's image conversions, reduced to the count field the app reads. */
public final class ImageProcessingUtil {
    /** The count of images converted; nothing converts any here. */
    public static int a;

    private ImageProcessingUtil() {
    }
}
