package unnamed;

import android.util.Size;

/** Sizes of the camera's resolution rules. */
public final class SizeConstants {
    /** VGA, the bound of image analysis's size rule, which falls back to the closest lower size. */
    public static final Size LOWER_THAN_VGA = new Size(640, 480);
}
