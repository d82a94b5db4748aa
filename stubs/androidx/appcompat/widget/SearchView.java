// Stands in for androidx.appcompat.widget.SearchView of appcompat (an AAR), reduced to its query
// field and the submit its editor-action listener calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A search field whose query is handed to its listener when submitted. */
public class SearchView extends LinearLayout {
    /** Told of a submitted query; true when it handled it. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
    }

    public final EditText queryTextView;
    private OnQueryTextListener listener;

    public SearchView(Context context) {
        super(context);
        this.queryTextView = new EditText(context);
        addView(this.queryTextView);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /** Submits the query typed, when there is one, to the listener. */
    public void onSubmitQuery() {
        CharSequence query = this.queryTextView.getText();
        if (query != null && query.length() > 0 && this.listener != null) {
            this.listener.onQueryTextSubmit(query.toString());
        }
    }
}
