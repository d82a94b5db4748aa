package unnamed;

import android.widget.LinearLayout;

/** The measure policies of columns and rows. */
public final class ContentKt {
    private ContentKt() {
    }

    /** The policy of a column with the vertical arrangement and horizontal alignment. */
    public static ImagePainter columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ImagePainter(LinearLayout.VERTICAL, arrangement, alignment);
    }

    /** The policy of a row with the horizontal arrangement and vertical alignment. */
    public static ImagePainter rowLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ImagePainter(LinearLayout.HORIZONTAL, arrangement, alignment);
    }
}
