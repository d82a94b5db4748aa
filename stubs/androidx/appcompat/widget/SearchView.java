// Stands in for androidx.appcompat.widget.SearchView of appcompat (an AAR), reduced to the submit
// its editor-action listener calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** A search field; the app's code sets no query listener on it, so a submitted query goes nowhere. */
public class SearchView extends LinearLayout {
    public SearchView(Context context) {
        super(context);
    }

    /** Submits the query typed to the query listener: none is set, so nothing takes it. */
    public void onSubmitQuery() {
    }
}
