package unnamed;

import android.widget.BaseAdapter;

/** List adapter over the items of a menu. */
public abstract class MenuListAdapter extends BaseAdapter {
    public final MenuBuilder menu;

    protected MenuListAdapter(MenuBuilder menu) {
        this.menu = menu;
    }
}
