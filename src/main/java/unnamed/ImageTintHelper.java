package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * Merged class. Built over a range and a lazy list's content, the keys of its items within the range
 * and the index of each such key. Built over an image view, appcompat's image helper: the view's
 * image tint ({@link #tintInfo}, a ResultHolder) and the level kept for its next image.
 */
public final class ImageTintHelper {
    private final int first;
    private final Object[] keys;
    private final HashMap<Object, Integer> indices = new HashMap<>();
    /** The image view (the image-helper instance), or null. */
    public final Object view;
    /** The image tint, or null while none is set. */
    public Object tintInfo;
    /** The level the view's next image keeps. */
    public int level;

    /** The image helper of view. */
    public ImageTintHelper(ImageView view) {
        this.first = 0;
        this.keys = new Object[0];
        this.view = view;
    }

    /** Tracks the keys of content's items in range (clipped to the items that exist). */
    public ImageTintHelper(ForwardIntRange range, ConfigValue content) {
        this.view = null;
        int count = content.getItemCount();
        int start = Math.max(range.first, 0);
        int last = Math.min(range.last, count - 1);
        this.first = start;
        this.keys = new Object[Math.max(last - start + 1, 0)];
        for (int i = start; i <= last; i++) {
            Object key = content.getKey(i);
            keys[i - start] = key;
            indices.put(key, i);
        }
    }

    /** The index of key, or -1 when it is not in the tracked range. */
    public int getIndex(Object key) {
        Integer index = indices.get(key);
        return index != null ? index : -1;
    }

    /** The key of the item at index, or null when the index is not in the tracked range. */
    public Object getKey(int index) {
        int i = index - first;
        return i >= 0 && i < keys.length ? keys[i] : null;
    }

    /** Reads the image tint list and mode the view's XML gives, and applies them. */
    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        ImageView imageView = (ImageView) this.view;
        StyledAttributes attributes = StyledAttributes.obtain(imageView.getContext(), set, Styleables.imageAttrs, defStyleAttr);
        TypedArray array = (TypedArray) attributes.typedArray;
        try {
            if (array.hasValue(0) || array.hasValue(1)) {
                ResultHolder tint = new ResultHolder();
                if (array.hasValue(0)) {
                    tint.firstValue = attributes.getColorStateList(0);
                    tint.secondFlag = true;
                }
                if (array.hasValue(1)) {
                    tint.secondValue = TintModes.parse(array.getInt(1, -1), null);
                    tint.firstFlag = true;
                }
                this.tintInfo = tint;
            }
        } finally {
            attributes.recycle();
        }
        applyImageTint();
    }

    /** Tints the view's image by the image tint, when one is set. */
    public void applyImageTint() {
        ImageView imageView = (ImageView) this.view;
        Drawable drawable = imageView.getDrawable();
        ResultHolder tint = (ResultHolder) this.tintInfo;
        if (drawable != null && tint != null) {
            TintUtils.tintDrawable(drawable, tint, imageView.getDrawableState());
        }
    }
}
