package unnamed;

import android.graphics.Bitmap;

/** A painter that draws a bitmap as it is. */
public final class BitmapPainter {
    public final Bitmap bitmap;

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
