package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Tints a drawable by a tint (a ResultHolder: its list and mode, and whether each is set). */
public final class TintUtils {
    private TintUtils() {
    }

    /**
     * Draws the drawable through a colour filter of the tint list's colour for the state, in the
     * tint's mode (TintResourceManager.DEFAULT_MODE when it sets none); with neither set, the filter
     * goes.
     */
    public static void tintDrawable(Drawable drawable, ResultHolder tint, int[] state) {
        boolean hasList = tint.secondFlag;
        boolean hasMode = tint.firstFlag;
        if (!hasList && !hasMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = hasList ? (ColorStateList) tint.firstValue : null;
        PorterDuff.Mode mode = hasMode ? (PorterDuff.Mode) tint.secondValue : TintResourceManager.DEFAULT_MODE;
        if (list == null || mode == null) {
            drawable.setColorFilter(null);
            return;
        }
        drawable.setColorFilter(new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
    }
}
