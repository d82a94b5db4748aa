package unnamed;

import android.view.View;

/**
 * The focus manager of a composition hosted in a view: clearing focus (any direction; 8 is exit)
 * takes the focus away from whichever view inside the host holds it. Without a host there is no
 * focus to clear.
 */
public final class ViewFocusManager implements BackDispatchTarget {
    /** The view the composition shows in, or null. */
    public final View host;

    public ViewFocusManager(View host) {
        this.host = host;
    }

    @Override
    public void dispatch(int direction, boolean force, boolean refreshEvents) {
        if (host == null) {
            return;
        }
        View focused = host.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
