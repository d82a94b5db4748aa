// Stand-in for androidx.compose.ui:ui's PointerInputEventHandler (not on the class path; the app
// runs on its own Compose-like runtime): the suspend block a pointer-input modifier runs in its
// pointer scope, which that runtime names unnamed.ElectrumServerSource.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.ElectrumServerSource;

public interface PointerInputEventHandler {
    /** Handles the pointer input of the scope; returns COROUTINE_SUSPENDED or its result. */
    Object invoke(ElectrumServerSource scope, Continuation continuation);
}
