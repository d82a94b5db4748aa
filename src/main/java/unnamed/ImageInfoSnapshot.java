package unnamed;

import android.graphics.Matrix;

/**
 * The metadata of one delivered frame, fixed when it is delivered (CameraX's ImmutableImageInfo):
 * its tags, timestamp and flash state (the rotation and transform it is made with nothing reads).
 */
public final class ImageInfoSnapshot implements ImageMetadata {
    public final ImageTags tags;
    public final long timestamp;
    public final int flashState;

    public ImageInfoSnapshot(ImageTags tags, long timestamp, int rotation, Matrix sensorToBufferTransform, int flashState) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.flashState = flashState;
    }

    @Override
    public ImageTags a() {
        return tags;
    }

    @Override
    public int b() {
        return flashState;
    }

    @Override
    public long c() {
        return timestamp;
    }
}
