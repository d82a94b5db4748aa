// Stands in for androidx.appcompat.widget.ActionMenuView of appcompat (an AAR), reduced to the
// item-click listener the app reads (field B0, under the library's shrunk name).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.MenuItemClickListener;

/** The view showing a toolbar's action items. */
public class ActionMenuView extends LinearLayout {
    /** Told about item clicks; may be null. */
    public MenuItemClickListener B0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
