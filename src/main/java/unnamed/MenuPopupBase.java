/*
 * Shared base for menu popups that sizes itself by measuring adapter items and turns list clicks
 * into menu item actions. Subclasses supply the anchor, gravity, offsets, title display and menu
 * contents. As a SignerPicker it reports nothing selectable or visible, and showing signer details
 * does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements ShowablePopup, SignerPicker, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    // Widest measured item view, capped at maxWidth.
    public static int measureItemWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        int i = 0;
        View measuredView = null;
        FrameLayout contentFrame = null;
        int itemType = 0;
        int contentWidth = 0;
        // Both specs are UNSPECIFIED (mode 0), so each item reports its natural width.
        int wSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int hSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        while (i < count) {
            int t = listAdapter.getItemViewType(i);
            // A recycled view is reused only while the view type stays the same; a type change
            // drops it so the adapter builds a fresh one.
            if (t != itemType) {
                itemType = t;
                measuredView = null;
            }
            // One frame, created on the first item, serves as the parent for every getView call.
            if (contentFrame == null) {
                contentFrame = new FrameLayout(context);
            }
            measuredView = listAdapter.getView(i, measuredView, contentFrame);
            measuredView.measure(wSpec, hSpec);
            int w = measuredView.getMeasuredWidth();
            // Stops at the first item that reaches the cap: with maxWidth 300 and widths 120 then
            // 310, it returns 300 without measuring further. An empty adapter yields 0.
            if (w >= maxWidth) {
                return maxWidth;
            }
            if (w > contentWidth) {
                contentWidth = w;
            }
            i++;
        }
        return contentWidth;
    }

    @Override
    public final boolean isSignerSelectable(MenuItemData item) {
        return false;
    }

    @Override
    public final boolean isSignerVisible(MenuItemData item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The item comes from the outer adapter, so positions count any header rows, while the
        // menu comes from the wrapped MenuListAdapter. The flag passed is 4 for a CascadingPopup
        // and 0 otherwise.
        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        (listAdapter instanceof HeaderViewListAdapter ? (MenuListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (MenuListAdapter) listAdapter).menu.performItemAction((MenuItem) listAdapter.getItem(pos), this, this instanceof CascadingPopup ? 4 : 0);
    }

    @Override // unnamed.SignerPicker
    public final void showSignerDetails(Context context, MenuBuilder menu) {
    }

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int y);
}
