package unnamed;

import android.widget.LinearLayout;

/**
 * The measure policy of a row that RememberHelper.rememberEntry remembers: a horizontal
 * ImagePainter with the row's horizontal arrangement and vertical alignment.
 */
public final class DpHolder extends ImagePainter {
    public DpHolder(Object arrangement, VerticalBias alignment) {
        super(LinearLayout.HORIZONTAL, arrangement, alignment);
    }
}
