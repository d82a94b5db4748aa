package unnamed;

import android.view.View;

/** Holds a toggle whose enabled state DeferredAction kind 0 sets later. */
public class ToggleHolder {
    public final View toggle;

    public ToggleHolder(View toggle) {
        this.toggle = toggle;
    }
}
