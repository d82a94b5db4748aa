package unnamed;

/**
 * A binarized image as the detector copies read it (Detector, DetectedQuad): its width, height
 * and whether a pixel is black, over the scanner's zxing bit matrix.
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    private final com.google.zxing.common.BitMatrix bits;

    public BitMatrix(com.google.zxing.common.BitMatrix bits) {
        this.bits = bits;
        this.width = bits.getWidth();
        this.height = bits.getHeight();
    }

    /** Whether the pixel at column x, row y is black. */
    public boolean get(int x, int y) {
        return bits.get(x, y);
    }
}
