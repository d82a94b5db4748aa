package unnamed;

import com.google.zxing.common.BitMatrix;

/** A drawn barcode: a grid of modules, set (dark) or not. */
public final class BarcodeMatrix {
    private final BitMatrix matrix;

    public BarcodeMatrix(BitMatrix matrix) {
        this.matrix = matrix;
    }

    /** Whether the module at column x, row y is set (dark). */
    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
