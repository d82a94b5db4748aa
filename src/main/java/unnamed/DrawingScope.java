package unnamed;

import android.graphics.Paint;

/**
 * What a canvas's draw block draws with: the draw context (the Android canvas and its size) and
 * the screen density for dp to pixel conversion.
 */
public class DrawingScope {
    public final DrawContext drawContext;
    public final float density;

    public DrawingScope(DrawContext drawContext, float density) {
        this.drawContext = drawContext;
        this.density = density;
    }

    /** The scope of a drawn box's area: its canvas and size, at the density of the canvas's display. */
    public static DrawingScope of(DrawArea area, float density) {
        DrawContext context = new DrawContext();
        context.setCanvas(area.canvas);
        context.setSize((long) Float.floatToRawIntBits(area.width) << 32
                | Float.floatToRawIntBits(area.height) & 0xFFFFFFFFL);
        return new DrawingScope(context, density);
    }

    /** The draw context. */
    public DrawContext getDrawContext() {
        return drawContext;
    }

    /** The dp value in pixels. */
    public float toPx(float dp) {
        return dp * density;
    }

    /** The packed size of the area (width and height float bits). */
    public long getSize() {
        return drawContext.getSize();
    }

    /** The packed centre of the area (x and y float bits). */
    public long center() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2.0F;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * Draws the path in the packed colour at the alpha (0 to 1), filled or with the stroke of
     * style; the colour filter and blend mode (the defaults bits 16 and 32) are the plain ones.
     */
    public static void drawPathDefault(DrawingScope scope, PathRecorder path, long color, float alpha, DrawStyle style,
            int defaults) {
        android.graphics.Canvas canvas = scope.drawContext.getCanvas();
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorUtils.toArgb(ColorConstants.withAlpha(color, alpha * ((ColorUtils.toArgb(color) >>> 24) / 255.0F))));
        if (style instanceof StrokeStyle) {
            ((StrokeStyle) style).applyTo(paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        canvas.drawPath(path.nativePath, paint);
    }
}
