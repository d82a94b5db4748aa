package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A camera in use: its graph, its session configuration and its capture session. */
public final class CameraHost {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final CameraGraphHolder graphHolder;
    /** The SessionConfigState. */
    public final MutableStateFlow sessionState;
    /** The CaptureSessionHolder. */
    public final MutableStateFlow sessionHolder;

    public CameraHost(CameraGraphHolder graphHolder, SessionConfigState sessionState, CaptureSessionHolder sessionHolder) {
        this.graphHolder = graphHolder;
        this.sessionState = StateFlowKt.MutableStateFlow(sessionState);
        this.sessionHolder = StateFlowKt.MutableStateFlow(sessionHolder);
    }

    /** The current session configuration (the value of sessionState). */
    public SessionConfigState getSession() {
        return (SessionConfigState) sessionState.getValue();
    }
}
