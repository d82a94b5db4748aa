package unnamed;

import com.google.zxing.LuminanceSource;

/**
 * The luminance of a camera frame (one byte a pixel, rows of dataWidth bytes), of which the
 * width x height part at its top left is read.
 */
public final class FrameLuminanceSource extends LuminanceSource {
    private final byte[] data;
    private final int dataWidth;

    public FrameLuminanceSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        if (width > dataWidth || height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(data, y * dataWidth, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        byte[] matrix = new byte[width * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(data, y * dataWidth, matrix, y * width, width);
        }
        return matrix;
    }
}
