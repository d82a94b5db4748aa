/*
 * Builds android Matrix transforms between sensor, surface, crop and view coordinates for a camera
 * preview. The fields must be filled in first, since every method depends on hasValidConfig, which
 * needs cropRect and surfaceSize and, for a front camera, a sensorRotationDegrees other than -1.
 * getCropMatrix maps cropRect onto a rectangle chosen by cropMode. getTransformedRect and
 * computeInverseMatrix build on it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class PreviewTransform {
    public CropMode cropMode;
    public Rect cropRect;
    public boolean mirrored;
    public Matrix sensorMatrix;
    public Size surfaceSize;
    public int rotation;
    public boolean isFrontCamera;
    public int sensorRotationDegrees;

    /**
     * Null on an invalid config. Otherwise the inverse of sensorMatrix followed by the crop
     * matrix, then scaled by the rect size into the unit square.
     */
    public final Matrix computeInverseMatrix(Size size, int i, Rect rect) {
        if (!hasValidConfig()) {
            return null;
        }
        Matrix inverse = new Matrix();
        Matrix matrix;
        if (!hasValidConfig()) {
            matrix = null;
        } else {
            matrix = new Matrix(this.sensorMatrix);
            matrix.postConcat(getCropMatrix(i, size));
        }
        // If the combined matrix cannot be inverted, Matrix.invert returns false and leaves
        // inverse as the identity.
        matrix.invert(inverse);
        Matrix matrix4 = new Matrix();
        // This maps pixel coordinates of rect into 0..1; for a 1000x500 rect, the point (500, 250)
        // becomes (0.5, 0.5).
        matrix4.setRectToRect(new RectF(0.0f, 0.0f, rect.width(), rect.height()), new RectF(0.0f, 0.0f, 1.0f, 1.0f), Matrix.ScaleToFit.FILL);
        inverse.postConcat(matrix4);
        return inverse;
    }

    public final Size getRotatedCropSize() {
        if (TransformUtils.isRotated(this.rotation)) {
            // When TransformUtils.isRotated holds, width and height are swapped, so a 640x480 crop
            // becomes 480x640.
            return new Size(this.cropRect.height(), this.cropRect.width());
        }
        return new Size(this.cropRect.width(), this.cropRect.height());
    }

    public final Matrix getCropMatrix(int i, Size size) {
        RectF rectF;
        ShapePath.checkState(null, hasValidConfig());
        // If the rotated crop fits the given size, the target is simply the whole surface and no
        // fitting is done.
        if (TransformUtils.sizeFits(size, true, getRotatedCropSize())) {
            rectF = new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
        } else {
            RectF rectF2 = new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
            Size rotatedCropSize = getRotatedCropSize();
            rectF = new RectF(0.0f, 0.0f, rotatedCropSize.getWidth(), rotatedCropSize.getHeight());
            Matrix matrix = new Matrix();
            CropMode cropMode = this.cropMode;
            Matrix.ScaleToFit scaleToFit;
            // Ordinals 0 and 3 align to the start, 1 and 4 to the center, 2 and 5 to the end; any
            // other ordinal is logged and uses FILL.
            switch (cropMode.ordinal()) {
                case 0:
                case 3:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 1:
                case 4:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case 2:
                case 5:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                default:
                    AppLogger.warn("PreviewTransform", "Unexpected crop rect: " + cropMode);
                    scaleToFit = Matrix.ScaleToFit.FILL;
                    break;
            }
            // FIT modes scale the crop inside the surface; for a 100x100 surface and a 200x100
            // crop, FIT_CENTER gives (0, 25, 100, 75). Other modes invert the surface-to-crop fit
            // so that the crop covers the surface, giving (-50, 0, 150, 100) for the same sizes
            // centered.
            if (cropMode != CropMode.FIT_CENTER && cropMode != CropMode.FIT_START && cropMode != CropMode.FIT_END) {
                matrix.setRectToRect(rectF2, rectF, scaleToFit);
                matrix.invert(matrix);
            } else {
                matrix.setRectToRect(rectF, rectF2, scaleToFit);
            }
            matrix.mapRect(rectF);
            if (i == 1) {
                // mirror the rect horizontally within the surface width
                float halfWidth = size.getWidth() / 2.0f;
                // Doubling halfWidth gives the full width; with width 100, a rect spanning left 10
                // and right 60 becomes left 40 and right 90.
                float width = halfWidth + halfWidth;
                rectF = new RectF(width - rectF.right, rectF.top, width - rectF.left, rectF.bottom);
            }
        }
        // Maps cropRect onto the chosen target rect with the stored rotation applied.
        Matrix createMatrix = TransformUtils.createMatrix(new RectF(this.cropRect), rectF, this.rotation, false);
        if (this.mirrored && this.isFrontCamera) {
            // preScale acts in crop coordinates before the rotation, so when the rotation swaps
            // axes, the flip is done on y so that it still mirrors horizontally on screen.
            if (TransformUtils.isRotated(this.rotation)) {
                createMatrix.preScale(1.0f, -1.0f, this.cropRect.centerX(), this.cropRect.centerY());
                return createMatrix;
            }
            createMatrix.preScale(-1.0f, 1.0f, this.cropRect.centerX(), this.cropRect.centerY());
        }
        return createMatrix;
    }

    public final Matrix getSensorToViewMatrix() {
        ShapePath.checkState(null, hasValidConfig());
        // A back camera uses the stored rotation; a front camera uses the negated result of
        // ButtonRow.toDegrees on the sensor rotation.
        int i = !this.isFrontCamera ? this.rotation : -ButtonRow.toDegrees(this.sensorRotationDegrees);
        RectF rectF = new RectF(0.0f, 0.0f, this.surfaceSize.getWidth(), this.surfaceSize.getHeight());
        // The surface rect serves as both source and target, so the matrix carries only the
        // rotation within the surface bounds.
        return TransformUtils.createMatrix(rectF, rectF, i, false);
    }

    public final RectF getTransformedRect(int i, Size size) {
        ShapePath.checkState(null, hasValidConfig());
        Matrix cropMatrix = getCropMatrix(i, size);
        RectF rectF = new RectF(0.0f, 0.0f, this.surfaceSize.getWidth(), this.surfaceSize.getHeight());
        // The full surface rect is pushed through the crop matrix, giving where the surface lands
        // after cropping.
        cropMatrix.mapRect(rectF);
        return rectF;
    }

    public final boolean hasValidConfig() {
        // A front camera with sensorRotationDegrees of -1 is invalid even when both sizes are
        // present; a back camera ignores that field.
        return (!this.isFrontCamera || this.sensorRotationDegrees != -1) && this.cropRect != null && this.surfaceSize != null;
    }
}
