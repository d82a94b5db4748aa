package unnamed;

import android.graphics.Path;

/** An outline to draw, kept as an Android path (coordinates in pixels). */
public final class PathRecorder implements PathHandle {
    public final Path nativePath = new Path();

    /** Clears the outline. */
    public void reset() {
        nativePath.reset();
    }

    /** Starts a new contour at (x, y). */
    public void moveTo(float x, float y) {
        nativePath.moveTo(x, y);
    }

    /** A straight line from the current point to (x, y). */
    public void lineTo(float x, float y) {
        nativePath.lineTo(x, y);
    }

    /** Closes the current contour. */
    public void close() {
        nativePath.close();
    }

    /** Moves the whole outline by a packed offset (x float bits high 32, y float bits low 32). */
    public void translate(long offset) {
        nativePath.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
    }

    /** The fill rule: 0 non-zero winding, 1 even-odd. */
    public void setFillType(int fillType) {
        nativePath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }
}
