package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The wallet screen's sync of wallet [walletId] ([kind] 0, the only one): unless the app is
 * offline or automatic sync is off, syncs the wallet with the configured Electrum server and
 * shows its new balance and transactions; a failure goes to the state's syncError. Launched by
 * WalletViewModel.selectWallet as its active job, which the next selection cancels.
 */
class WalletSelectionSync(
    private val owner: WalletViewModel,
    private val walletId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "WalletSelectionSync kind $kind" }
        val settings = owner.settings
        if (settings.isOfflineMode() || !settings.isSyncEnabled()) {
            return
        }
        val state = owner.mutableState
        state.update { (it as UiState6).copy(isSyncing = true, syncError = null) }
        try {
            owner.repository.sync(walletId, settings.server())
            val overview = WalletSelectionLoad.loadOverview(owner.repository, walletId)
            state.update { overview.applyTo(it as UiState6).copy(isSyncing = false) }
        } catch (e: CancellationException) {
            state.update { (it as UiState6).copy(isSyncing = false) }
            throw e
        } catch (e: Exception) {
            state.update { (it as UiState6).copy(isSyncing = false, syncError = e.message ?: "Sync failed") }
        }
    }
}
