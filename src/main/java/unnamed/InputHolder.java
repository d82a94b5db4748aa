package unnamed;

import android.view.View;

/** Holds the view that text input connections are made for. */
public final class InputHolder {
    /** The view input connections target. */
    public final View view;

    public InputHolder(View view) {
        this.view = view;
    }
}
