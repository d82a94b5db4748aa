package unnamed;

import java.util.HashMap;

/**
 * The session settings of a camera: whether a special mode is on and which, and the session
 * options and parameters, each observable.
 */
public final class ModeController {
    /** Whether a special mode is on (a ModeState). */
    public final MutableState modeState = new MutableState(ModeState.INACTIVE);
    /** The special mode (a ModeSpec), or null. */
    public final MutableState activeMode = new MutableState(null);
    /** The session options (a Map). */
    public final MutableState options = new MutableState(new HashMap<>());
    /** The session parameters (a Map). */
    public final MutableState parameters = new MutableState(new HashMap<>());
}
