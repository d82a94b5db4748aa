package unnamed;

import android.graphics.Rect;
import android.util.Size;

/**
 * Image wrapper whose reported width and height may differ from the wrapped image's.
 */
public final class SizedResolution extends ClosableBase {
    public final Object lock = new Object();
    public final int width;
    public final int height;
    public final ImageMetadata config;
    /** The part of the image to read, clipped to its size (null for the whole image). */
    public Rect cropRect;

    public SizedResolution(ImageProxy imageProxy, Size targetResolution, ImageMetadata config) {
        // The superclass constructor must run first, because the fallback size below reads the
        // image it stores.
        super(imageProxy);
        // Without a target size, fall back to the wrapped image's own size
        if (targetResolution == null) {
            this.width = image.getWidth();
            this.height = image.getHeight();
        } else {
            this.width = targetResolution.getWidth();
            this.height = targetResolution.getHeight();
        }
        this.config = config;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public ImageMetadata getConfig() {
        return this.config;
    }
}
