package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list a list popup shows (appcompat's drop-down list view), scrolled by its edge auto-scroller. */
public class ScrollableListView extends ListView {
    public ScrollableListView(Context context) {
        super(context);
    }
}
