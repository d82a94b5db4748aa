/*
 * OutputConfig whose format type is the shared ResolvedFuture.EMPTY; the constructor passes both
 * arguments straight to the superclass.
 */
package unnamed;

import android.util.Size;

public final class ImageOutputConfig extends OutputConfig {
    @Override
    public AsyncResult getFormatType() {
        return ResolvedFuture.EMPTY;
    }

    public ImageOutputConfig(int width, Size density) {
        super(width, density);
    }
}
