package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds whether connecting is allowed, as a state others can observe. */
public final class ConnectionController {
    private final MutableStateFlow enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Turns connecting on or off. */
    public void setEnabled(boolean value) {
        enabled.setValue(value);
    }

    public boolean isEnabled() {
        return (Boolean) enabled.getValue();
    }

    /** The enabled flag as a read-only flow. */
    public StateFlow enabledState() {
        return enabled;
    }
}
