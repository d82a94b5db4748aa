package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * appcompat's drawable manager: the tint lists its own drawables take, by resource id. The app
 * ships none of appcompat's drawables, so no resource has one.
 */
public final class TintResourceManager {
    /** The mode a tint is drawn with when none is given. */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    private static TintResourceManager instance;

    /** The tint lists (read under this manager's lock). */
    public final Lists manager = new Lists();

    public static synchronized TintResourceManager get() {
        if (instance == null) {
            instance = new TintResourceManager();
        }
        return instance;
    }

    /** The tint lists of appcompat's drawable resources. */
    public static final class Lists {
        /** The tint list of the drawable resource: none here, as no appcompat drawable is. */
        public ColorStateList getTintList(Context context, int resId) {
            return null;
        }
    }
}
