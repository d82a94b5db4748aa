package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;

/** appcompat's drawable fixes (DrawableUtils). */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * Works around API 21's vector drawables, which keep a stale tint until their state changes: the
     * state is set to another and back. Other drawables and API levels are left as they are.
     */
    public static void b(Drawable drawable) {
        if (Build.VERSION.SDK_INT == 21 && drawable instanceof VectorDrawable) {
            int[] state = drawable.getState();
            drawable.setState(state.length == 0 ? new int[]{android.R.attr.state_checked} : new int[0]);
            drawable.setState(state);
        }
    }
}
