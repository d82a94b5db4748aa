package unnamed;

import android.view.View;

/** The Android view behind the owner a modifier node is attached to. */
public final class OwnerViews {
    private OwnerViews() {
    }

    /** The owner's view: the owner itself when it is a View (a compose host view). */
    public static View getView(Object owner) {
        if (owner instanceof View) {
            return (View) owner;
        }
        throw new IllegalStateException("The owner " + owner + " has no View");
    }
}
