/*
 * Reads counts and rows live from the presenter menu's items list, with no copy of it.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The rows of a list presenter's menu: one plain text row per item, showing its title. */
public final class MenuItemAdapter extends MenuListAdapter {
    public MenuItemAdapter(MenuAdapter presenter) {
        super(presenter.menu);
    }

    @Override
    public int getCount() {
        return menu.items.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return menu.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // An item's id changes whenever items before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView; otherwise a new one is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(getItem(position).getTitle());
        return row;
    }
}
