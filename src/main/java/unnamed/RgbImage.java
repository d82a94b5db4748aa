package unnamed;

import android.graphics.Bitmap;
import java.util.List;

/** An opaque image as r, g, b bytes, three per pixel, row by row. */
public final class RgbImage {
    public final List<?> pixels;
    public final int width;
    public final int height;

    public RgbImage(List<?> pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    /** The colour of pixel (x, y) as an opaque ARGB int. */
    public int argbAt(int x, int y) {
        int offset = (y * width + x) * 3;
        int r = ((Byte) pixels.get(offset)) & 0xFF;
        int g = ((Byte) pixels.get(offset + 1)) & 0xFF;
        int b = ((Byte) pixels.get(offset + 2)) & 0xFF;
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /** The image as an ARGB bitmap of width by height pixels. */
    public Bitmap toBitmap() {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                argb[y * width + x] = argbAt(x, y);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }
}
