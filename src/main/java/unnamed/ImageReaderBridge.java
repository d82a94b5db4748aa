package unnamed;

import android.media.ImageReader;

/** Holds a platform ImageReader whose surface receives camera frames. */
public final class ImageReaderBridge {
    /** The wrapped reader. */
    public final ImageReader reader;

    public ImageReaderBridge(ImageReader reader) {
        this.reader = reader;
    }
}
