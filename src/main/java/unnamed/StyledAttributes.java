package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** A view's attributes read from its XML and theme (appcompat's tint typed array). */
public final class StyledAttributes {
    public final Context context;
    /** The platform's TypedArray. */
    public final Object typedArray;

    public StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /** The colour state list at index: the resource it names, or the colour given there. */
    public ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) this.typedArray;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = this.context.getColorStateList(resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public void recycle() {
        ((TypedArray) this.typedArray).recycle();
    }
}
