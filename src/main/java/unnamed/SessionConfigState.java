package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The session configuration of a camera, whether it is valid, and its surfaces. */
public final class SessionConfigState {
    /** The ValidityState. */
    public final MutableStateFlow validity;
    /** The CaptureConfig. */
    public final MutableStateFlow config;
    /** The ManagedSurface list of the configuration. */
    public final MutableStateFlow surfaces;

    public SessionConfigState(CaptureConfig config, ValidityState validity) {
        this.validity = StateFlowKt.MutableStateFlow(validity);
        this.config = StateFlowKt.MutableStateFlow(config);
        this.surfaces = StateFlowKt.MutableStateFlow(config.allSurfaces());
    }

    /**
     * A surface of the configuration can no longer be used: the configuration becomes invalid and
     * its listener, if any, is told so that the owner rebuilds it.
     */
    @SuppressWarnings("unchecked")
    public void onSurfaceInvalid(ManagedSurface surface) {
        validity.setValue(ValidityState.INVALID);
        CaptureConfig current = (CaptureConfig) config.getValue();
        if (current != null && current.listener != null) {
            current.listener.onUpdate(current);
        }
    }
}
