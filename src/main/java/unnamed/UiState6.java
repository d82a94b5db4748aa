/*
 * Immutable snapshot of a wallet screen's state, holding balances in sats, the transaction list,
 * loading and sync flags, price and network settings, wallet-state recovery progress, and the
 * opening's settings. The shorter constructor fills the last six fields with false or null. The
 * static copy builds a new state from its arguments and uses a bit mask to keep chosen fields from
 * an existing state instead. equals and hashCode cover all 34 fields in one order, while toString
 * prints only the first 28.
 */
package unnamed;

import java.util.List;

public final class UiState6 {
    /**
     * Must not be null, because equals and hashCode call its methods directly.
     */
    public final String walletName;
    /**
     * balanceSat, confirmedSat, pendingSat and frozenSat are independent longs; nothing here
     * derives one from another or checks their ranges.
     */
    public final long balanceSat;
    public final long confirmedSat;
    public final long pendingSat;
    public final long frozenSat;
    /**
     * Stored as given; no check ties it to frozenSat.
     */
    public final int frozenUtxoCount;
    /**
     * Raw list stored as passed, with no copy, so the state shares it with whoever built it;
     * equals compares it with TapsignerHelpers.areEqual.
     */
    public final List transactions;
    public final boolean isLoading;
    public final boolean isSyncing;
    /**
     * Nullable; hashCode counts a null as 0, as it does for error.
     */
    public final String syncError;
    /**
     * Independent of syncError, so both can be set at once.
     */
    public final String error;
    public final boolean isWatchOnly;
    /**
     * Compared with == in equals and hashed without a null check, so it must be set.
     */
    public final BalanceUnit balanceUnit;
    /**
     * Boxed so that null can stand for no price; a null hashes to 0.
     */
    public final Double btcPriceUsd;
    public final boolean priceStale;
    public final boolean btcPriceEnabled;
    public final boolean isTestnet;
    /**
     * Must not be null, for the same reason as walletName.
     */
    public final String mempoolUrl;
    public final boolean isOfflineMode;
    public final boolean isTorEnabled;
    public final boolean walletStateRecoveryRequired;
    public final boolean isRecoveringWalletState;
    /**
     * recoveryStopGap and recoveryPreservedFileCount are plain ints with no range check.
     */
    public final int recoveryStopGap;
    /**
     * Nullable, as is recoveryQuarantineId; a null hashes to 0.
     */
    public final String recoveryStatus;
    public final String recoveryQuarantineId;
    public final int recoveryPreservedFileCount;
    public final boolean recoveryVerificationConfirmed;
    public final boolean isDeletingRecoveryQuarantine;
    /** The opening's settings (WalletOpenCoroutine): fiat mode, balance hidden, fiat currency, auto refresh, show details. */
    public final boolean fiatMode;
    public final boolean balanceHidden;
    public final String fiatCurrency;
    public final boolean autoRefresh;
    public final boolean showDetails;
    /** The opening failed because the wallet's stored state can't be read (WalletAccessException). */
    public final boolean accessError;

    /**
     * Delegates to the full constructor with fiatMode, balanceHidden, autoRefresh, showDetails and
     * accessError set to false and fiatCurrency set to null.
     */
    public UiState6(String walletName, long balanceSat, long confirmedSat, long pendingSat, long frozenSat, int frozenUtxoCount,
                    List transactions, boolean isLoading, boolean isSyncing, String syncError, String error,
                    boolean isWatchOnly, BalanceUnit balanceUnit, Double btcPriceUsd, boolean priceStale, boolean btcPriceEnabled,
                    boolean isTestnet, String mempoolUrl, boolean isOfflineMode, boolean isTorEnabled,
                    boolean walletStateRecoveryRequired, boolean isRecoveringWalletState, int recoveryStopGap,
                    String recoveryStatus, String recoveryQuarantineId, int recoveryPreservedFileCount,
                    boolean recoveryVerificationConfirmed, boolean isDeletingRecoveryQuarantine) {
        this(walletName, balanceSat, confirmedSat, pendingSat, frozenSat, frozenUtxoCount, transactions, isLoading, isSyncing, syncError, error,
                isWatchOnly, balanceUnit, btcPriceUsd, priceStale, btcPriceEnabled, isTestnet, mempoolUrl, isOfflineMode, isTorEnabled,
                walletStateRecoveryRequired, isRecoveringWalletState, recoveryStopGap, recoveryStatus, recoveryQuarantineId,
                recoveryPreservedFileCount, recoveryVerificationConfirmed, isDeletingRecoveryQuarantine, false, false, null, false, false, false);
    }

    /** Every field, the opening's settings and accessError last. */
    public UiState6(String walletName, long balanceSat, long confirmedSat, long pendingSat, long frozenSat, int frozenUtxoCount,
                    List transactions, boolean isLoading, boolean isSyncing, String syncError, String error,
                    boolean isWatchOnly, BalanceUnit balanceUnit, Double btcPriceUsd, boolean priceStale, boolean btcPriceEnabled,
                    boolean isTestnet, String mempoolUrl, boolean isOfflineMode, boolean isTorEnabled,
                    boolean walletStateRecoveryRequired, boolean isRecoveringWalletState, int recoveryStopGap,
                    String recoveryStatus, String recoveryQuarantineId, int recoveryPreservedFileCount,
                    boolean recoveryVerificationConfirmed, boolean isDeletingRecoveryQuarantine, boolean fiatMode,
                    boolean balanceHidden, String fiatCurrency, boolean autoRefresh, boolean showDetails, boolean accessError) {
        // Nothing is validated here; equals and hashCode rely on walletName, balanceUnit and
        // mempoolUrl being non-null.
        this.fiatMode = fiatMode;
        this.balanceHidden = balanceHidden;
        this.fiatCurrency = fiatCurrency;
        this.autoRefresh = autoRefresh;
        this.showDetails = showDetails;
        this.accessError = accessError;
        this.walletName = walletName;
        this.balanceSat = balanceSat;
        this.confirmedSat = confirmedSat;
        this.pendingSat = pendingSat;
        this.frozenSat = frozenSat;
        this.frozenUtxoCount = frozenUtxoCount;
        this.transactions = transactions;
        this.isLoading = isLoading;
        this.isSyncing = isSyncing;
        this.syncError = syncError;
        this.error = error;
        this.isWatchOnly = isWatchOnly;
        this.balanceUnit = balanceUnit;
        this.btcPriceUsd = btcPriceUsd;
        this.priceStale = priceStale;
        this.btcPriceEnabled = btcPriceEnabled;
        this.isTestnet = isTestnet;
        this.mempoolUrl = mempoolUrl;
        this.isOfflineMode = isOfflineMode;
        this.isTorEnabled = isTorEnabled;
        this.walletStateRecoveryRequired = walletStateRecoveryRequired;
        this.isRecoveringWalletState = isRecoveringWalletState;
        this.recoveryStopGap = recoveryStopGap;
        this.recoveryStatus = recoveryStatus;
        this.recoveryQuarantineId = recoveryQuarantineId;
        this.recoveryPreservedFileCount = recoveryPreservedFileCount;
        this.recoveryVerificationConfirmed = recoveryVerificationConfirmed;
        this.isDeletingRecoveryQuarantine = isDeletingRecoveryQuarantine;
    }

    // Each set bit of mask keeps the corresponding value of state instead of the passed one.
    public static UiState6 copy(UiState6 state, String walletName, long balanceSat, long confirmedSat, long pendingSat, long frozenSat, int frozenUtxoCount, List transactions, boolean isLoading, boolean isSyncing, String syncError, String error, boolean isWatchOnly, BalanceUnit balanceUnit, Double btcPriceUsd, boolean priceStale, boolean btcPriceEnabled, boolean isTestnet, String mempoolUrl, boolean isOfflineMode, boolean isTorEnabled, boolean walletStateRecoveryRequired, boolean isRecoveringWalletState, int recoveryStopGap, String recoveryStatus, String recoveryQuarantineId, int recoveryPreservedFileCount, boolean recoveryVerificationConfirmed, boolean isDeletingRecoveryQuarantine, int mask) {
        // state is read only for set bits, so a null state works with mask 0, and the six trailing
        // fields then come out false and null; any set bit with a null state throws
        // NullPointerException.
        List newTransactions;
        Double newBtcPriceUsd;
        // Bit n stands for the n-th constructor parameter, counting walletName as 0; for example,
        // mask 6 (bits 1 and 2) keeps balanceSat and confirmedSat from state and takes the other
        // 26 values from the arguments.
        String newWalletName = (mask & 1) != 0 ? state.walletName : walletName;
        long newBalanceSat = (mask & 2) != 0 ? state.balanceSat : balanceSat;
        long newConfirmedSat = (mask & 4) != 0 ? state.confirmedSat : confirmedSat;
        long newPendingSat = (mask & 8) != 0 ? state.pendingSat : pendingSat;
        long newFrozenSat = (mask & 16) != 0 ? state.frozenSat : frozenSat;
        int newFrozenUtxoCount = (mask & 32) != 0 ? state.frozenUtxoCount : frozenUtxoCount;
        // Bit 64 (0x40) keeps the very list reference held by state, not a copy of it.
        if ((mask & 64) != 0) {
            newTransactions = state.transactions;
        } else {
            newTransactions = transactions;
        }
        boolean newIsLoading = (mask & 128) != 0 ? state.isLoading : isLoading;
        boolean newIsSyncing = (mask & 256) != 0 ? state.isSyncing : isSyncing;
        String newSyncError = (mask & 512) != 0 ? state.syncError : syncError;
        String newError = (mask & 1024) != 0 ? state.error : error;
        boolean newIsWatchOnly = (mask & 2048) != 0 ? state.isWatchOnly : isWatchOnly;
        BalanceUnit newBalanceUnit = (mask & 4096) != 0 ? state.balanceUnit : balanceUnit;
        // Bit 8192 (0x2000) keeps state's price, including a null one.
        if ((mask & 8192) != 0) {
            newBtcPriceUsd = state.btcPriceUsd;
        } else {
            newBtcPriceUsd = btcPriceUsd;
        }
        // The bits continue in the same order here: priceStale is 0x4000 and
        // isDeletingRecoveryQuarantine is 0x8000000. A new field would take 0x10000000 at the end.
        // The opening's settings and accessError are kept from state (false, null without one).
        boolean held = state != null;
        // Bits from 0x10000000 up have no effect; for example, mask 0xFFFFFFF keeps all 28 masked
        // fields from state, giving a field-for-field copy of it.
        return new UiState6(newWalletName, newBalanceSat, newConfirmedSat, newPendingSat, newFrozenSat, newFrozenUtxoCount, newTransactions, newIsLoading, newIsSyncing, newSyncError, newError, newIsWatchOnly, newBalanceUnit, newBtcPriceUsd, (mask & 16384) != 0 ? state.priceStale : priceStale, (32768 & mask) != 0 ? state.btcPriceEnabled : btcPriceEnabled, (65536 & mask) != 0 ? state.isTestnet : isTestnet, (mask & 131072) != 0 ? state.mempoolUrl : mempoolUrl, (mask & 262144) != 0 ? state.isOfflineMode : isOfflineMode, (mask & 524288) != 0 ? state.isTorEnabled : isTorEnabled, (1048576 & mask) != 0 ? state.walletStateRecoveryRequired : walletStateRecoveryRequired, (mask & 2097152) != 0 ? state.isRecoveringWalletState : isRecoveringWalletState, (mask & 4194304) != 0 ? state.recoveryStopGap : recoveryStopGap, (mask & 8388608) != 0 ? state.recoveryStatus : recoveryStatus, (mask & 0x1000000) != 0 ? state.recoveryQuarantineId : recoveryQuarantineId, (mask & 0x2000000) != 0 ? state.recoveryPreservedFileCount : recoveryPreservedFileCount, (mask & 0x4000000) != 0 ? state.recoveryVerificationConfirmed : recoveryVerificationConfirmed, (mask & 0x8000000) != 0 ? state.isDeletingRecoveryQuarantine : isDeletingRecoveryQuarantine,
                held && state.fiatMode, held && state.balanceHidden, held ? state.fiatCurrency : null, held && state.autoRefresh, held && state.showDetails, held && state.accessError);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any field is read.
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof UiState6)) {
            return false;
        }
        UiState6 uiState6 = (UiState6) other;
        // Compares all 34 fields, using == for primitives and balanceUnit, their own equals for
        // walletName and mempoolUrl, and TapsignerHelpers.areEqual for the list and the nullable
        // values. A field added to the class needs a matching check here and in hashCode.
        return this.walletName.equals(uiState6.walletName) && this.balanceSat == uiState6.balanceSat && this.confirmedSat == uiState6.confirmedSat && this.pendingSat == uiState6.pendingSat && this.frozenSat == uiState6.frozenSat && this.frozenUtxoCount == uiState6.frozenUtxoCount && TapsignerHelpers.areEqual(this.transactions, uiState6.transactions) && this.isLoading == uiState6.isLoading && this.isSyncing == uiState6.isSyncing && TapsignerHelpers.areEqual(this.syncError, uiState6.syncError) && TapsignerHelpers.areEqual(this.error, uiState6.error) && this.isWatchOnly == uiState6.isWatchOnly && this.balanceUnit == uiState6.balanceUnit && TapsignerHelpers.areEqual(this.btcPriceUsd, uiState6.btcPriceUsd) && this.priceStale == uiState6.priceStale && this.btcPriceEnabled == uiState6.btcPriceEnabled && this.isTestnet == uiState6.isTestnet && this.mempoolUrl.equals(uiState6.mempoolUrl) && this.isOfflineMode == uiState6.isOfflineMode && this.isTorEnabled == uiState6.isTorEnabled && this.walletStateRecoveryRequired == uiState6.walletStateRecoveryRequired && this.isRecoveringWalletState == uiState6.isRecoveringWalletState && this.recoveryStopGap == uiState6.recoveryStopGap && TapsignerHelpers.areEqual(this.recoveryStatus, uiState6.recoveryStatus) && TapsignerHelpers.areEqual(this.recoveryQuarantineId, uiState6.recoveryQuarantineId) && this.recoveryPreservedFileCount == uiState6.recoveryPreservedFileCount && this.recoveryVerificationConfirmed == uiState6.recoveryVerificationConfirmed && this.isDeletingRecoveryQuarantine == uiState6.isDeletingRecoveryQuarantine
                && this.fiatMode == uiState6.fiatMode && this.balanceHidden == uiState6.balanceHidden && TapsignerHelpers.areEqual(this.fiatCurrency, uiState6.fiatCurrency)
                && this.autoRefresh == uiState6.autoRefresh && this.showDetails == uiState6.showDetails && this.accessError == uiState6.accessError;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, with 31 as the multiplier
        // at each step.
        int result = this.walletName.hashCode() * 31;
        result = LayoutBlocks.hashLong(this.balanceSat, result, 31);
        result = LayoutBlocks.hashLong(this.confirmedSat, result, 31);
        result = LayoutBlocks.hashLong(this.pendingSat, result, 31);
        result = LayoutBlocks.hashLong(this.frozenSat, result, 31);
        // Chains frozenUtxoCount, transactions, isLoading and isSyncing in that order, each helper
        // taking the running result and 31.
        result = HashUtils.hashBoolean(HashUtils.hashBoolean(LayoutBlocks.hashObject(HashUtils.hashInt(this.frozenUtxoCount, result, 31), 31, this.transactions), 31, this.isLoading), 31, this.isSyncing);
        String str = this.syncError;
        // A null syncError adds 0 before the sum is multiplied by 31; error, btcPriceUsd,
        // recoveryStatus and recoveryQuarantineId follow the same pattern.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        result = HashUtils.hashBoolean((result + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.isWatchOnly);
        result = (this.balanceUnit.hashCode() + result) * 31;
        Double d = this.btcPriceUsd;
        result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((result + (d == null ? 0 : d.hashCode())) * 31, 31, this.priceStale), 31, this.btcPriceEnabled), 31, this.isTestnet);
        // mempoolUrl goes through HashUtils.hashString, followed by the two network flags and the
        // two recovery flags.
        result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashString(this.mempoolUrl, result, 31), 31, this.isOfflineMode), 31, this.isTorEnabled), 31, this.walletStateRecoveryRequired), 31, this.isRecoveringWalletState);
        result = HashUtils.hashInt(this.recoveryStopGap, result, 31);
        String str3 = this.recoveryStatus;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.recoveryQuarantineId;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        result = HashUtils.hashBoolean(HashUtils.hashInt(this.recoveryPreservedFileCount, result, 31), 31, this.recoveryVerificationConfirmed);
        result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(result, 31, this.isDeletingRecoveryQuarantine), 31, this.fiatMode), 31, this.balanceHidden);
        // fiatCurrency is hashed between balanceHidden and autoRefresh, matching its position in
        // equals.
        result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashString(this.fiatCurrency, result, 31), 31, this.autoRefresh), 31, this.showDetails);
        // The last step adds Boolean.hashCode(accessError), which is 1231 for true or 1237 for
        // false, without a further multiply by 31.
        return Boolean.hashCode(this.accessError) + result;
    }

    @Override
    public final String toString() {
        // Prefixes the output with "UiState(" and leaves out fiatMode, balanceHidden,
        // fiatCurrency, autoRefresh, showDetails and accessError, so two states that differ only
        // in those fields print alike.
        return "UiState(walletName=" + this.walletName + ", balanceSat=" + this.balanceSat + ", confirmedSat=" + this.confirmedSat + ", pendingSat=" + this.pendingSat + ", frozenSat=" + this.frozenSat + ", frozenUtxoCount=" + this.frozenUtxoCount + ", transactions=" + this.transactions + ", isLoading=" + this.isLoading + ", isSyncing=" + this.isSyncing + ", syncError=" + this.syncError + ", error=" + this.error + ", isWatchOnly=" + this.isWatchOnly + ", balanceUnit=" + this.balanceUnit + ", btcPriceUsd=" + this.btcPriceUsd + ", priceStale=" + this.priceStale + ", btcPriceEnabled=" + this.btcPriceEnabled + ", isTestnet=" + this.isTestnet + ", mempoolUrl=" + this.mempoolUrl + ", isOfflineMode=" + this.isOfflineMode + ", isTorEnabled=" + this.isTorEnabled + ", walletStateRecoveryRequired=" + this.walletStateRecoveryRequired + ", isRecoveringWalletState=" + this.isRecoveringWalletState + ", recoveryStopGap=" + this.recoveryStopGap + ", recoveryStatus=" + this.recoveryStatus + ", recoveryQuarantineId=" + this.recoveryQuarantineId + ", recoveryPreservedFileCount=" + this.recoveryPreservedFileCount + ", recoveryVerificationConfirmed=" + this.recoveryVerificationConfirmed + ", isDeletingRecoveryQuarantine=" + this.isDeletingRecoveryQuarantine + ")";
    }
}
