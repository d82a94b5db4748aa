package unnamed;

/** A surface that rectangles are drawn on, in pixels. */
public interface PaintScope extends Density {
    /** Draws a rectangle of color at offset (packed x, y) with size (packed width, height). */
    void drawRectangle(long color, long offset, long size, long extra, DrawStyle style);

    /**
     * Draws a rectangle of color whose left edge is at x (top at 0) and whose size is size, in
     * style. defaults is the mask of the arguments left out (unused here).
     */
    static void drawRect(PaintScope scope, long color, float x, long size, DrawStyle style, int defaults) {
        long offset = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
        scope.drawRectangle(color, offset, size, 0L, style == null ? DefaultStroke.INSTANCE : style);
    }
}
