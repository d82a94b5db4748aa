package unnamed;

/** The drawing canvas of a draw scope: transforms applied to what is drawn next. */
public interface CanvasState {
    /** Moves the origin by (dx, dy). */
    void translate(float dx, float dy);

    /** Rotates by {@code degrees} clockwise about the origin. */
    void rotate(float degrees);

    /** Scales by (sx, sy) about the origin. */
    void scale(float sx, float sy);

    // Drawing is plain (DESIGN.md): a screen shows through plain views, so the shape draws below
    // record nothing visible. They are still called, with the paint a draw scope configured.

    /** Draws a rounded rectangle (plain drawing: records nothing visible). */
    default void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, android.graphics.Paint paint) {
    }

    /** Draws a rectangle (plain drawing: records nothing visible). */
    default void drawRect(float left, float top, float right, float bottom, android.graphics.Paint paint) {
    }

    /** Draws a path (plain drawing: records nothing visible). */
    default void drawPath(PathHandle path, android.graphics.Paint paint) {
    }
}
