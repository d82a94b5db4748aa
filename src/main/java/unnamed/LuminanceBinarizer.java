/*
 * Turns a luminance source into black and white for the readers by wrapping zxing's
 * HybridBinarizer, built over the same source. Each row or matrix request goes straight to that
 * wrapped binarizer.
 */
package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

/** Turns a frame's luminance into black and white for the readers (zxing's hybrid binarizer). */
public final class LuminanceBinarizer extends Binarizer {
    private final HybridBinarizer binarizer;

    public LuminanceBinarizer(LuminanceSource source) {
        super(source);
        this.binarizer = new HybridBinarizer(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return binarizer.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return binarizer.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        // Returns this wrapper type again, not a bare HybridBinarizer, so a binarizer made for a
        // new source still goes through the wrapper.
        return new LuminanceBinarizer(source);
    }
}
