package unnamed;

/** The drawing canvas of a draw scope: transforms applied to what is drawn next. */
public interface CanvasState {
    /** Moves the origin by (dx, dy). */
    void translate(float dx, float dy);

    /** Rotates by {@code degrees} clockwise about the origin. */
    void rotate(float degrees);

    /** Scales by (sx, sy) about the origin. */
    void scale(float sx, float sy);
}
