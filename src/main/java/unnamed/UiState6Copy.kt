package unnamed

/**
 * A copy of this wallet screen state with the named fields replaced (Kotlin's data-class copy;
 * Java callers use the static UiState6.copy with its keep-mask). The opening (WalletOpenCoroutine)
 * names the balances totalBalance, confirmedBalance and pendingBalance, and the frozen coins'
 * value and count holderAmount and holderCount: the same fields.
 */
fun UiState6.copy(
    walletName: String = this.walletName,
    balanceSat: Long = this.balanceSat,
    confirmedSat: Long = this.confirmedSat,
    pendingSat: Long = this.pendingSat,
    frozenSat: Long = this.frozenSat,
    frozenUtxoCount: Int = this.frozenUtxoCount,
    transactions: List<*> = this.transactions,
    isLoading: Boolean = this.isLoading,
    isSyncing: Boolean = this.isSyncing,
    syncError: String? = this.syncError,
    error: String? = this.error,
    isWatchOnly: Boolean = this.isWatchOnly,
    balanceUnit: BalanceUnit = this.balanceUnit,
    btcPriceUsd: Double? = this.btcPriceUsd,
    priceStale: Boolean = this.priceStale,
    btcPriceEnabled: Boolean = this.btcPriceEnabled,
    isTestnet: Boolean = this.isTestnet,
    mempoolUrl: String = this.mempoolUrl,
    isOfflineMode: Boolean = this.isOfflineMode,
    isTorEnabled: Boolean = this.isTorEnabled,
    walletStateRecoveryRequired: Boolean = this.walletStateRecoveryRequired,
    isRecoveringWalletState: Boolean = this.isRecoveringWalletState,
    recoveryStopGap: Int = this.recoveryStopGap,
    recoveryStatus: String? = this.recoveryStatus,
    recoveryQuarantineId: String? = this.recoveryQuarantineId,
    recoveryPreservedFileCount: Int = this.recoveryPreservedFileCount,
    recoveryVerificationConfirmed: Boolean = this.recoveryVerificationConfirmed,
    isDeletingRecoveryQuarantine: Boolean = this.isDeletingRecoveryQuarantine,
    fiatMode: Boolean = this.fiatMode,
    balanceHidden: Boolean = this.balanceHidden,
    fiatCurrency: String? = this.fiatCurrency,
    autoRefresh: Boolean = this.autoRefresh,
    showDetails: Boolean = this.showDetails,
    accessError: Boolean = this.accessError,
    totalBalance: Long = balanceSat,
    confirmedBalance: Long = confirmedSat,
    pendingBalance: Long = pendingSat,
    holderAmount: Long = frozenSat,
    holderCount: Int = frozenUtxoCount,
): UiState6 = UiState6(
    walletName, totalBalance, confirmedBalance, pendingBalance, holderAmount, holderCount, transactions, isLoading, isSyncing, syncError, error, isWatchOnly, balanceUnit, btcPriceUsd, priceStale, btcPriceEnabled, isTestnet, mempoolUrl, isOfflineMode, isTorEnabled, walletStateRecoveryRequired, isRecoveringWalletState, recoveryStopGap, recoveryStatus, recoveryQuarantineId, recoveryPreservedFileCount, recoveryVerificationConfirmed, isDeletingRecoveryQuarantine,
    fiatMode, balanceHidden, fiatCurrency, autoRefresh, showDetails, accessError,
)
