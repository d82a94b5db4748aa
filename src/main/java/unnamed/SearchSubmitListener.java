/*
 * Submits the SearchView's current query on any editor action, whatever the action id or key
 * event.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchSubmitListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        this.searchView.onSubmitQuery();
        // Returning true marks the action as handled, so the editor's default action handling does
        // not run.
        return true;
    }
}
