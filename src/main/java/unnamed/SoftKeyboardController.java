package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard controller of a composition hosted in a view: running it hides the soft
 * keyboard shown for the host's window. Without a host there is no keyboard to hide. It is also
 * an Action, as the focus action (TaskDispatcher 24) takes it.
 */
public final class SoftKeyboardController implements PendingCallback, Action {
    /** The view the composition shows in, or null. */
    public final View host;

    public SoftKeyboardController(View host) {
        this.host = host;
    }

    /** Hides the soft keyboard. */
    @Override
    public Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    /** Hides the soft keyboard. */
    @Override
    public void run() {
        if (host == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(host.getWindowToken(), 0);
        }
    }
}
