package unnamed;

import android.graphics.Rect;

/**
 * How a camera preview is placed in the view that shows it: kind 1 crops to fill the view keeping
 * the aspect ratio (centerCrop), 2 fits inside it keeping the aspect ratio (fitCenter), 3 stretches
 * to the view (fitXY). The numbers are those of the zxing_preview_scaling_strategy attribute.
 */
public final class ScalingStrategy {
    public static final int CENTER_CROP = 1;
    public static final int FIT_CENTER = 2;
    public static final int FIT_XY = 3;

    public final int kind;

    public ScalingStrategy(int kind) {
        this.kind = kind;
    }

    /**
     * The rectangle, in view coordinates, that the preview of the given size takes in a view of
     * viewfinderSize. A 640x480 preview in a 480x800 view cropped gives a 1067x800 rect centred at
     * -293..774.
     */
    public final Rect scalePreview(PreviewSize previewSize, PreviewSize viewfinderSize) {
        int viewWidth = viewfinderSize.width;
        int viewHeight = viewfinderSize.height;
        if (kind == FIT_XY || previewSize.width <= 0 || previewSize.height <= 0) {
            return new Rect(0, 0, viewWidth, viewHeight);
        }
        // Scale by the larger ratio to cover the view, by the smaller one to fit inside it.
        double scaleX = (double) viewWidth / previewSize.width;
        double scaleY = (double) viewHeight / previewSize.height;
        double scale = kind == FIT_CENTER ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        int width = (int) Math.round(previewSize.width * scale);
        int height = (int) Math.round(previewSize.height * scale);
        int left = (viewWidth - width) / 2;
        int top = (viewHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
