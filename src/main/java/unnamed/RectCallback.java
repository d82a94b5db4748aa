package unnamed;

import android.graphics.RectF;

/** Decides whether a piece of text (its rectangle) counts as inside the bounds asked for. */
public interface RectCallback {
    Boolean test(RectF rect, RectF bounds);
}
