/*
 * Opens a wallet into shared state. It reads the stored balance settings, corrects the balance
 * unit and marks loading. It then fills in the wallet name, balances, holder data and transactions
 * from the repository. A failure while loading balances or descriptors ends loading with an error
 * message instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WalletOpenCoroutine(
    private val session: WalletViewModel,
    private val walletId: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val repository = session.repository
        val mutableState = session.mutableState
        val settings = session.settings
        val storedHidden: Boolean = settings.isBalanceHidden()
        val storedFiat: Boolean = settings.isFiatMode()
        // An unknown or missing stored unit name falls back to SATS rather than failing.
        val stored: BalanceUnit = try {
            BalanceUnit.valueOf(settings.preferences.getString("balance_unit", BalanceUnit.SATS.name) ?: BalanceUnit.SATS.name)
        } catch (e: Exception) {
            BalanceUnit.SATS
        }
        var unit: BalanceUnit = stored
        // A hidden balance cannot show USD or HIDDEN; for example, stored USD with hidden on
        // becomes SATS.
        if (storedHidden && (unit == BalanceUnit.USD || unit == BalanceUnit.HIDDEN)) {
            unit = BalanceUnit.SATS
        }
        // USD needs fiat mode; without it the unit drops to SATS.
        if (!storedFiat && unit == BalanceUnit.USD) {
            unit = BalanceUnit.SATS
        }
        // The corrected unit is saved only when it differs from the stored one.
        if (unit != stored) {
            settings.setBalanceUnit(unit.name)
        }
        mutableState.update {
            it.copy(
                isLoading = true,
                balanceUnit = unit,
                fiatMode = storedFiat,
                balanceHidden = storedHidden,
                fiatCurrency = settings.fiatCurrency(),
                autoRefresh = settings.isAutoRefresh(),
                showDetails = settings.isShowDetails(),
            )
        }

        // The wallet name is optional; opening continues when it cannot be read
        try {
            // A missing wallet gives the default name and isWatchOnly false.
            val wallet = repository.loadWallets().find { wallet -> wallet.id == walletId }
            mutableState.update {
                it.copy(walletName = wallet?.name ?: "My Wallet", isWatchOnly = wallet?.isWatchOnly == true)
            }
        } catch (e: Exception) {
        }

        var error: String? = null
        var accessError = false
        try {
            val balance = repository.loadBalance(walletId)
            val transactions = repository.loadDescriptors(walletId)
            // Holder data is read on the IO dispatcher and split into amount and count.
            val (holderAmount, holderCount) = withContext(Dispatchers.IO) {
                repository.loadHolder(walletId)
            }
            val confirmed = balance.confirmed
            val pending = balance.trustedPending + balance.untrustedPending

            // Total is confirmed plus both pending parts; 1000 confirmed, 200 trusted and 50
            // untrusted give 1250 total and 250 pending.
            mutableState.update {
                it.copy(
                    totalBalance = balance.confirmed + balance.trustedPending + balance.untrustedPending,
                    confirmedBalance = confirmed,
                    pendingBalance = pending,
                    holderAmount = holderAmount,
                    holderCount = holderCount,
                    transactions = transactions,
                    isLoading = false,
                )
            }

            // The refresh is launched in the view model scope, so this method does not wait for
            // it.
            session.viewModelScope.launch {
                session.refresh(walletId)
            }

            if (storedFiat && unit == BalanceUnit.USD) {
                session.onExit()
            }
        } catch (e: Exception) {
            error = e.message ?: "Wallet could not be opened"
            // accessError is true only for a WalletAccessException.
            accessError = e is WalletAccessException
        }

        // Error state is set only after a failed load, and it also clears loading.
        error?.let { message ->
            mutableState.update {
                it.copy(error = message, isLoading = false, accessError = accessError)
            }
        }
    }
}
