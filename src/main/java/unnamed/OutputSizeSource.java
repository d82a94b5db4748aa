package unnamed;

import android.util.Size;

/** The output sizes a camera supports, per image format. */
public interface OutputSizeSource {
    /** The sizes supported for the image format (an android.graphics.ImageFormat), or null. */
    Size[] a(int format);
}
