package unnamed

import android.content.Context
import android.widget.Toast

/**
 * The raw-transaction screen's session effect (launched again for each new session id): when the
 * session in progress has completed for this screen's route, takes it: the transaction text that
 * came back becomes the screen's draft (the raw transaction to broadcast), or, when nothing came
 * back, the screen shows an error; then the session is cleared. Invoked as a suspend function of
 * the effect's scope (scope, continuation); completion is unused.
 */
class SessionEffect(
    private val session: SessionStore,
    private val route: DetailRoute,
    private val sessionState: HolderState,
    private val context: Context,
    private val model: DetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val current = sessionState.value as SessionState? ?: return Unit.INSTANCE
        val request = current.request
        if (!current.completed || request == null || request.toRoute() != route.toRoute()) {
            return Unit.INSTANCE
        }
        val text = current.result
        while (true) {
            val state = model.state.value as PickerState
            val next = if (text != null) {
                PickerState.copy(state, null, null, null, false, null, 1 or 2 or 8 or 16).withDraft(PickerItem(text.trim(), "Imported transaction"))
            } else {
                PickerState.copy(state, null, null, "No transaction was received", false, null, 1 or 2 or 8 or 16)
            }
            if (model.state.compareAndSet(state, next)) {
                break
            }
        }
        if (text != null) {
            Toast.makeText(context, "Transaction imported", Toast.LENGTH_SHORT).show()
        }
        session.clear(current.id)
        return Unit.INSTANCE
    }
}
