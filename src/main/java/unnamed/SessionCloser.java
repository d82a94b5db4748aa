package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Ends the text input of a screen: hides the soft keyboard and takes the focus off the field. */
public final class SessionCloser {
    /** The view the keyboard was opened for (the host view of the screen). */
    public final View view;

    public SessionCloser(View view) {
        this.view = view;
    }

    /** Hides the soft keyboard and clears the focus. */
    public void close() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        View focused = view.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
