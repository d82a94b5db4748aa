package unnamed;

/** Transforms of the canvas a draw context draws into (the canvas must be saved first to undo them). */
public final class TransformOps {
    private final DrawContext context;

    public TransformOps(DrawContext context) {
        this.context = context;
    }

    /** Rotates the canvas by degrees (clockwise) around the packed pivot (x, y float bits). */
    public void rotate(long pivot, float degrees) {
        android.graphics.Canvas canvas = context.getCanvas();
        if (canvas != null) {
            canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)),
                    Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
        }
    }

    /**
     * Clips the canvas to the rectangle (left, top, right, bottom): op 1 keeps what is inside it
     * (intersect), op 0 what is outside it (difference).
     */
    public void clipRect(float left, float top, float right, float bottom, int op) {
        android.graphics.Canvas canvas = context.getCanvas();
        if (canvas == null) {
            return;
        }
        if (op == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }
}
