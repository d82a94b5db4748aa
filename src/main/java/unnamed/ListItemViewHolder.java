/*
 * Finds a list row's two text views, two icons and edit-query view once in the constructor, so
 * callers can reuse the references instead of searching the row again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.tordario.wallet.R;

public final class ListItemViewHolder {
   public final TextView titleView;
   public final TextView subtitleView;
   public final ImageView iconView;
   public final ImageView secondaryIconView;
   public final ImageView editQueryView;

   public ListItemViewHolder(View convertView) {
      this.titleView = convertView.<TextView>findViewById(android.R.id.text1);
      this.subtitleView = convertView.<TextView>findViewById(android.R.id.text2);
      this.iconView = convertView.<ImageView>findViewById(android.R.id.icon1);
      this.secondaryIconView = convertView.<ImageView>findViewById(android.R.id.icon2);
      // findViewById returns null for any id the row layout lacks, which leaves that field null.
      this.editQueryView = convertView.<ImageView>findViewById(R.id.edit_query);
   }
}
