/*
 * Contract for a popup that shows a ListAdapter's items. Callers can configure its look, size and
 * placement, read those back, check whether it is showing and dismiss it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    void dismiss();

    Drawable getBackground();

    int getHeight();

    CharSequence getPromptText();

    int getWidth();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackgroundDrawable(Drawable drawable);

    void setHorizontalOffset(int offset);

    void setPromptText(CharSequence text);

    void setSize(int width, int height);

    void setVerticalOffset(int offset);

    void setWidth(int width);
}
