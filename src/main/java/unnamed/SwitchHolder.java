package unnamed;

import android.view.View;

/** Holds a switch whose enabled state DeferredAction kind 1 sets later. */
public final class SwitchHolder extends ToggleHolder {
    public SwitchHolder(View toggle) {
        super(toggle);
    }
}
