/*
 * Pointer-input handler that forwards each call to SideEffectControlsAside.handlePointerInput with
 * its import callback; both index branches make the identical call.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandlerImpl implements PointerInputEventHandler {
    public final int index;
    public final ImportCallback2 handler;

    public PointerInputHandlerImpl(ImportCallback2 importCallback, int i) {
        this.index = i;
        this.handler = importCallback;
    }

    @Override
    public final Object invoke(ElectrumServerSource electrumServerSource, Continuation continuation) {
        int i = this.index;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ImportCallback2 importCallback = this.handler;
        switch (i) {
            case 0:
                // Passes the suspension marker through so the caller suspends; any other result is
                // replaced by Unit.
                Object result = SideEffectControlsAside.handlePointerInput(electrumServerSource, importCallback, continuation);
                return result == coroutineSingletons ? result : unit;
            default:
                Object result2 = SideEffectControlsAside.handlePointerInput(electrumServerSource, importCallback, continuation);
                return result2 == coroutineSingletons ? result2 : unit;
        }
    }
}
