package unnamed;

import android.media.ImageReader;

/**
 * ImageReader Callback
 */
public abstract class ImageReaderCallback implements ImageSource, AutoCloseable, ImageReader.OnImageAvailableListener {
}
