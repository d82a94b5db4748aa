package unnamed;

import android.graphics.Bitmap;

/** A painter that draws a bitmap as it is. */
public final class bf {
    public final Bitmap bitmap;

    public bf(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
