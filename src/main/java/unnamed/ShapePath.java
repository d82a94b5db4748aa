package unnamed;

/** The outline of a shape at a given size: its bounds in pixels. */
public class ShapePath {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ShapePath(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Fails with IllegalStateException (message, or "Check failed.") unless condition holds. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message != null ? message : "Check failed.");
        }
    }

    public final float width() {
        return right - left;
    }

    public final float height() {
        return bottom - top;
    }
}
