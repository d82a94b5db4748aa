package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

/** Geometry helpers of the camera preview's transform (PreviewTransform). */
public abstract class TransformUtils {
    private static final RectF NORMALIZED = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    /** Whether a rotation of rotationDegrees swaps width and height (90 or 270, either way). */
    public static boolean isRotated(int rotationDegrees) {
        int degrees = ((rotationDegrees % 360) + 360) % 360;
        return degrees == 90 || degrees == 270;
    }

    /**
     * Whether size has other's aspect ratio. When exact is false, size's sides may be one pixel
     * off by rounding.
     */
    public static boolean sizeFits(Size size, boolean exact, Size other) {
        long w = size.getWidth();
        long h = size.getHeight();
        long ow = other.getWidth();
        long oh = other.getHeight();
        if (exact) {
            return w * oh == ow * h;
        }
        // other's ratio lies between the smallest and the largest ratio size can round from.
        return (w - 1) * oh <= ow * (h + 1) && ow * (h - 1) <= (w + 1) * oh;
    }

    /**
     * A matrix taking source onto target, turned by rotationDegrees about their centres and
     * mirrored horizontally when mirror is set.
     */
    public static Matrix createMatrix(RectF source, RectF target, int rotationDegrees, boolean mirror) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, NORMALIZED, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(NORMALIZED, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }
}
