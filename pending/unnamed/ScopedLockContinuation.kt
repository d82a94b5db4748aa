/*
 * Detects a long press from touch or stylus input. After the first down on the Initial pass, it
 * waits up to the long-press timeout for the pointer to lift. Only if that timeout expires does it
 * start the callback in the owner scope, then wait for the release. The pressed flow handed to the
 * callback is reset to false on every exit, including cancellation.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

private suspend fun AwaitPointerEventScope.ScopedLockContinuation(owner: CoroutineScope, callback: GestureHandler) {
    val pressed = MutableStateFlow(false)
    val timeout = viewConfiguration.longPressTimeoutMillis
    val pass = PointerEventPass.Initial
    val down = awaitFirstDown(pass = pass)
    // Only touch and stylus pointers are handled
    if (down.type != PointerType.Touch && down.type != PointerType.Stylus) {
        return
    }
    try {
        try {
            withTimeout(timeout) {
                waitForUpOrCancellation(pass)
            }
        } catch (e: PointerEventTimeoutCancellationException) {
            // The pointer stayed down past the long-press timeout
            owner.launch(start = CoroutineStart.UNDISPATCHED) {
                callback.onLongPress(pressed)
            }
            // Consuming the release marks it as handled, so handlers on later passes do not also
            // treat it as a tap after the long press.
            waitForUpOrCancellation(pass)?.consume()
        }
    } finally {
        pressed.value = false
    }
}
