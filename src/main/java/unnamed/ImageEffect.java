package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draw functions of boxes, chosen by index. 9: draws the RgbImage stretched over the whole area,
 * without smoothing, so each image pixel stays a sharp square.
 */
public final class ImageEffect implements ActionFunction2 {
    private final int index;
    private final Object target;
    private Bitmap bitmap;

    public ImageEffect(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke(Object area) {
        if (index != 9) {
            throw new IllegalStateException("Unknown image effect " + index);
        }
        DrawArea drawArea = (DrawArea) area;
        if (bitmap == null) {
            bitmap = ((RgbImage) target).toBitmap();
        }
        Paint paint = new Paint();
        paint.setFilterBitmap(false);
        drawArea.canvas.drawBitmap(bitmap, null, new Rect(0, 0, drawArea.width, drawArea.height), paint);
        return Unit.INSTANCE;
    }
}
