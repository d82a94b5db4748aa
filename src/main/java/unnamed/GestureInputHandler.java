/*
 * Launches a DualModeCollectCoroutine over an Electrum server source and the held gesture handler,
 * with a mode chosen from this handler's mode, and passes coroutine suspension on to the caller.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input handler that runs a gesture coroutine for the given mode.
 */
public final class GestureInputHandler implements PointerInputEventHandler {
    public final int mode;
    public final GestureHandler handler;

    public GestureInputHandler(GestureHandler gestureHandler, int mode) {
        this.mode = mode;
        this.handler = gestureHandler;
    }

    @Override
    public Object invoke(ElectrumServerSource electrumServerSource, Continuation continuation) {
        // Mode 0 starts the coroutine in mode 0; every other value falls to the default branch and
        // starts it in mode 1.
        switch (this.mode) {
        case 0: {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object result = UtilHelpers.runInScope(new DualModeCollectCoroutine(electrumServerSource, this.handler, null, 0), continuation);
            // When runInScope returns the COROUTINE_SUSPENDED marker, it is returned unchanged so
            // the caller suspends; any other result falls through to Unit.
            if (result != coroutineSingletons) break;
            return result;
        }
        default: {
            Object result = UtilHelpers.runInScope(new DualModeCollectCoroutine(electrumServerSource, this.handler, null, 1), continuation);
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != coroutineSingletons) break;
            return result;
        }
        }
        return Unit.INSTANCE;
    }
}
