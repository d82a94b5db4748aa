package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

/** androidx.core's view helpers over the platform's views ({@link Caches}, its statics). */
public abstract class ViewSupport extends Caches {
    /** The weakly keyed per-view cache, {@link Caches#weakCache}. */
    public static final WeakHashMap viewMap = weakCache;
    /** The same cache under the name the insets animation (InsetsAnimationListener) reads it by. */
    public static final WeakHashMap VIEW_CACHE = weakCache;

    /**
     * Keeps where a view's attributes of a styleable came from, for the layout inspector (API 29
     * and up).
     */
    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array,
            int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, 0);
        }
    }
}
