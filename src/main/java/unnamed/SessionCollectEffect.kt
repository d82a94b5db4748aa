package unnamed

/**
 * The settings screen's session effect (kind 10; launched again for each new session id): a
 * completed session addressed to the settings route is taken there: what came back (a hardware
 * wallet's name) is shown as the preferred hardware wallet, and the session is cleared. Invoked
 * as a suspend function of the effect's scope (scope, continuation); completion is unused.
 */
class SessionCollectEffect(
    private val session: SessionStore,
    private val sessionState: HolderState,
    private val model: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        check(kind == 10) { "SessionCollectEffect kind $kind" }
        val current = sessionState.value as SessionState? ?: return Unit.INSTANCE
        val request = current.request
        if (!current.completed || request == null || request.toRoute() != "settings") {
            return Unit.INSTANCE
        }
        val name = current.result
        if (name != null) {
            model.showHardwareWalletName(name)
        }
        session.clear(current.id)
        return Unit.INSTANCE
    }
}
