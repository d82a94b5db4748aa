/*
 * Immutable snapshot of a transaction-sending screen: wallet and destination, source balances, fee
 * estimates and chosen tier, loading and sweep flags, error, prepared and broadcast transaction
 * data, high-fee confirmation, and seed or WIF script settings. copy merges a source with new
 * values field by field through a bit mask. equals, hashCode and toString cover all 24 fields in
 * constructor order.
 */
package unnamed;

public final class UiState {
    /**
     * Nullable, like error and preparedTxHex; equals and hashCode handle all three null-safely.
     */
    public final String broadcastTxid;
    public final boolean biometricForSendEnabled;
    public final String defaultDestinationAddress;
    /**
     * Must be non-null when it passes through copy, which checks it, and equals calls equals on
     * it.
     */
    public final String destinationAddress;
    public final String error;
    public final boolean externalDestinationConfirmed;
    /**
     * Nullable; compared with equalsNullSafe and hashed as 0 when null.
     */
    public final FeeEstimates feeEstimates;
    /**
     * Kept as a String; copy null-checks it and equals compares it with equals.
     */
    public final String feeRate;
    public final boolean highFeeAcknowledged;
    public final boolean isBroadcasting;
    public final boolean isLoadingBalance;
    public final boolean isSweeping;
    public final boolean isTestnet;
    public final String preparedTxHex;
    /**
     * requiresHighFeeConfirmation and highFeeAcknowledged are independent fields; nothing in this
     * class ties one to the other.
     */
    public final boolean requiresHighFeeConfirmation;
    /**
     * Hashed through combineHash and printed through ChainTip.toStr rather than as a raw int.
     */
    public final int seedAccount;
    public final SeedScriptType seedScriptType;
    public final boolean seedValidated;
    public final WifScriptType wifScriptType;
    /**
     * Nullable, like feeEstimates, and hashed as 0 when null.
     */
    public final TransactionDraft transactionReview;
    /**
     * Compared exactly and hashed through LayoutBlocks.hashLong, as is sourcePendingSat.
     */
    public final long sourceBalanceSat;
    public final long sourcePendingSat;
    /**
     * Compared by identity in equals, as are both script types.
     */
    public final FeePriority selectedFeeTier;
    /**
     * equals and hashCode call methods on walletName directly, so both expect it to be non-null.
     */
    public final String walletName;

    /**
     * Only selectedFeeTier and the two script types are null-checked here, by getClass; copy adds
     * checks for both addresses and feeRate.
     */
    public UiState(String walletName, String destinationAddress, String defaultDestinationAddress, boolean externalDestinationConfirmed, long sourceBalanceSat, long sourcePendingSat, FeeEstimates feeEstimates, FeePriority selectedFeeTier, String feeRate, boolean isLoadingBalance, boolean isSweeping, String error, String broadcastTxid, String preparedTxHex, TransactionDraft transactionReview, boolean requiresHighFeeConfirmation, boolean highFeeAcknowledged, boolean isBroadcasting, boolean seedValidated, boolean isTestnet, boolean biometricForSendEnabled, SeedScriptType seedScriptType, int seedAccount, WifScriptType wifScriptType) {
        selectedFeeTier.getClass();
        seedScriptType.getClass();
        wifScriptType.getClass();
        this.walletName = walletName;
        this.destinationAddress = destinationAddress;
        this.defaultDestinationAddress = defaultDestinationAddress;
        this.externalDestinationConfirmed = externalDestinationConfirmed;
        this.sourceBalanceSat = sourceBalanceSat;
        this.sourcePendingSat = sourcePendingSat;
        this.feeEstimates = feeEstimates;
        this.selectedFeeTier = selectedFeeTier;
        this.feeRate = feeRate;
        this.isLoadingBalance = isLoadingBalance;
        this.isSweeping = isSweeping;
        this.error = error;
        this.broadcastTxid = broadcastTxid;
        this.preparedTxHex = preparedTxHex;
        this.transactionReview = transactionReview;
        this.requiresHighFeeConfirmation = requiresHighFeeConfirmation;
        this.highFeeAcknowledged = highFeeAcknowledged;
        this.isBroadcasting = isBroadcasting;
        this.seedValidated = seedValidated;
        this.isTestnet = isTestnet;
        this.biometricForSendEnabled = biometricForSendEnabled;
        this.seedScriptType = seedScriptType;
        this.seedAccount = seedAccount;
        this.wifScriptType = wifScriptType;
    }

    // Each set bit in mask keeps the source's value for the matching field instead of the given one.
    public static UiState copy(UiState source, String walletName, String destinationAddress, String defaultDestinationAddress, boolean externalDestinationConfirmed, long sourceBalanceSat, long sourcePendingSat, FeeEstimates feeEstimates, FeePriority selectedFeeTier, String feeRate, boolean isLoadingBalance, boolean isSweeping, String error, String broadcastTxid, String preparedTxHex, TransactionDraft transactionReview, boolean requiresHighFeeConfirmation, boolean highFeeAcknowledged, boolean isBroadcasting, boolean seedValidated, boolean isTestnet, boolean biometricForSendEnabled, SeedScriptType seedScriptType, int seedAccount, WifScriptType wifScriptType, int mask) {
        // A set bit takes the source's value. For example, mask -3, which is ~0x2, keeps every
        // field from source except destinationAddress, which takes the argument.
        if ((mask & 1) != 0) {
            walletName = source.walletName;
        }
        if ((mask & 2) != 0) {
            destinationAddress = source.destinationAddress;
        }
        // 0x4 is defaultDestinationAddress, which is checked non-null after merging.
        if ((mask & 4) != 0) {
            defaultDestinationAddress = source.defaultDestinationAddress;
        }
        if ((mask & 8) != 0) {
            externalDestinationConfirmed = source.externalDestinationConfirmed;
        }
        // Each field's bit is 1 shifted left by its zero-based parameter position:
        // sourceBalanceSat is the fifth field, so its bit is 1 << 4 = 0x10.
        if ((mask & 0x10) != 0) {
            sourceBalanceSat = source.sourceBalanceSat;
        }
        if ((mask & 0x20) != 0) {
            sourcePendingSat = source.sourcePendingSat;
        }
        if ((mask & 0x40) != 0) {
            feeEstimates = source.feeEstimates;
        }
        if ((mask & 0x80) != 0) {
            // 0x80 is selectedFeeTier, the eighth field.
            selectedFeeTier = source.selectedFeeTier;
        }
        if ((mask & 0x100) != 0) {
            // 0x100 is feeRate, the ninth field, also null-checked after merging.
            feeRate = source.feeRate;
        }
        if ((mask & 0x200) != 0) {
            isLoadingBalance = source.isLoadingBalance;
        }
        if ((mask & 0x400) != 0) {
            isSweeping = source.isSweeping;
        }
        if ((mask & 0x800) != 0) {
            error = source.error;
        }
        if ((mask & 0x1000) != 0) {
            broadcastTxid = source.broadcastTxid;
        }
        if ((mask & 0x2000) != 0) {
            preparedTxHex = source.preparedTxHex;
        }
        // 0x4000 is transactionReview, the 15th field; a nullable field kept from source may stay
        // null through copy.
        if ((mask & 0x4000) != 0) {
            transactionReview = source.transactionReview;
        }
        if ((mask & 0x8000) != 0) {
            requiresHighFeeConfirmation = source.requiresHighFeeConfirmation;
        }
        if ((mask & 0x10000) != 0) {
            highFeeAcknowledged = source.highFeeAcknowledged;
        }
        if ((mask & 0x20000) != 0) {
            isBroadcasting = source.isBroadcasting;
        }
        if ((mask & 0x40000) != 0) {
            seedValidated = source.seedValidated;
        }
        if ((mask & 0x80000) != 0) {
            // 0x80000 is isTestnet, the 20th field.
            isTestnet = source.isTestnet;
        }
        if ((mask & 0x100000) != 0) {
            biometricForSendEnabled = source.biometricForSendEnabled;
        }
        if ((mask & 0x200000) != 0) {
            // 0x200000 is seedScriptType, the 22nd field, which must be non-null after the merge.
            seedScriptType = source.seedScriptType;
        }
        if ((mask & 0x400000) != 0) {
            seedAccount = source.seedAccount;
        }
        // 0x800000 is the highest bit used, for the 24th field; any higher bits in the mask have
        // no effect.
        if ((mask & 0x800000) != 0) {
            wifScriptType = source.wifScriptType;
        }
        // The null checks run after the merge, so they apply to kept source values too. With mask
        // 0, source.getClass() is the first dereference of source, while any set bit reads source
        // earlier.
        source.getClass();
        destinationAddress.getClass();
        defaultDestinationAddress.getClass();
        selectedFeeTier.getClass();
        feeRate.getClass();
        seedScriptType.getClass();
        wifScriptType.getClass();
        // Always builds a new instance; source itself is never changed.
        return new UiState(walletName, destinationAddress, defaultDestinationAddress, externalDestinationConfirmed, sourceBalanceSat, sourcePendingSat, feeEstimates, selectedFeeTier, feeRate, isLoadingBalance, isSweeping, error, broadcastTxid, preparedTxHex, transactionReview, requiresHighFeeConfirmation, highFeeAcknowledged, isBroadcasting, seedValidated, isTestnet, biometricForSendEnabled, seedScriptType, seedAccount, wifScriptType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            // The same reference short-circuits before the 24 field comparisons.
            return true;
        }
        // A null or non-UiState argument fails instanceof and yields false.
        if (obj instanceof UiState) {
            UiState uiState = (UiState) obj;
            // Required strings compare with equals, nullable fields through equalsNullSafe, enums
            // by identity, and numbers and flags by value, matching the null handling in hashCode.
            if (this.walletName.equals(uiState.walletName) && this.destinationAddress.equals(uiState.destinationAddress) && this.defaultDestinationAddress.equals(uiState.defaultDestinationAddress) && this.externalDestinationConfirmed == uiState.externalDestinationConfirmed && this.sourceBalanceSat == uiState.sourceBalanceSat && this.sourcePendingSat == uiState.sourcePendingSat && TapsignerHelpers.equalsNullSafe(this.feeEstimates, uiState.feeEstimates) && this.selectedFeeTier == uiState.selectedFeeTier && this.feeRate.equals(uiState.feeRate) && this.isLoadingBalance == uiState.isLoadingBalance && this.isSweeping == uiState.isSweeping && TapsignerHelpers.equalsNullSafe(this.error, uiState.error) && TapsignerHelpers.equalsNullSafe(this.broadcastTxid, uiState.broadcastTxid) && TapsignerHelpers.equalsNullSafe(this.preparedTxHex, uiState.preparedTxHex) && TapsignerHelpers.equalsNullSafe(this.transactionReview, uiState.transactionReview) && this.requiresHighFeeConfirmation == uiState.requiresHighFeeConfirmation && this.highFeeAcknowledged == uiState.highFeeAcknowledged && this.isBroadcasting == uiState.isBroadcasting && this.seedValidated == uiState.seedValidated && this.isTestnet == uiState.isTestnet && this.biometricForSendEnabled == uiState.biometricForSendEnabled && this.seedScriptType == uiState.seedScriptType && this.seedAccount == uiState.seedAccount && this.wifScriptType == uiState.wifScriptType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds a standard 31-multiplier chain in field order through HashUtils and LayoutBlocks
        // helpers, adding 0 for any null nullable field.
        int hashCode = this.walletName.hashCode() * 31;
        int f = HashUtils.hashString(this.defaultDestinationAddress, HashUtils.hashString(this.destinationAddress, hashCode, 31), 31);
        int e = HashUtils.hashBoolean(f, 31, this.externalDestinationConfirmed);
        int i = LayoutBlocks.hashLong(this.sourceBalanceSat, e, 31);
        int i2 = LayoutBlocks.hashLong(this.sourcePendingSat, i, 31);
        FeeEstimates feeEstimates = this.feeEstimates;
        // For example, with i2 = 10, feeEstimates null and a selectedFeeTier hash of 7, hashCode2
        // is (10*31 + 7)*31 = 9827.
        int hashCode2 = (this.selectedFeeTier.hashCode() + ((i2 + (feeEstimates == null ? 0 : feeEstimates.hashCode())) * 31)) * 31;
        int e2 = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashString(this.feeRate, hashCode2, 31), 31, this.isLoadingBalance), 31, this.isSweeping);
        String str = this.error;
        // error, broadcastTxid and preparedTxHex each add 0 when null before the next multiply by
        // 31.
        int hashCode3 = (e2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.broadcastTxid;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.preparedTxHex;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        TransactionDraft transactionDraft = this.transactionReview;
        // Folds in the six flags from requiresHighFeeConfirmation to biometricForSendEnabled, then
        // seedScriptType, then seedAccount through combineHash, and adds wifScriptType last.
        return this.wifScriptType.hashCode() + CborSupport.combineHash(this.seedAccount, (this.seedScriptType.hashCode() + HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((hashCode5 + (transactionDraft != null ? transactionDraft.hashCode() : 0)) * 31, 31, this.requiresHighFeeConfirmation), 31, this.highFeeAcknowledged), 31, this.isBroadcasting), 31, this.seedValidated), 31, this.isTestnet), 31, this.biometricForSendEnabled)) * 31, 31);
    }

    @Override
    public final String toString() {
        // seedAccount is printed through ChainTip.toStr, not as its raw int.
        String a = ChainTip.toStr(this.seedAccount);
        // Labels follow constructor field order, with appendFields taking several labels and
        // values per call.
        StringBuilder r = LayoutBlocks.newBuilder("UiState(walletName=", this.walletName, ", destinationAddress=", this.destinationAddress, ", defaultDestinationAddress=");
        r.append(this.defaultDestinationAddress);
        r.append(", externalDestinationConfirmed=");
        r.append(this.externalDestinationConfirmed);
        r.append(", sourceBalanceSat=");
        r.append(this.sourceBalanceSat);
        r.append(", sourcePendingSat=");
        r.append(this.sourcePendingSat);
        r.append(", feeEstimates=");
        r.append(this.feeEstimates);
        r.append(", selectedFeeTier=");
        r.append(this.selectedFeeTier);
        r.append(", feeRate=");
        r.append(this.feeRate);
        r.append(", isLoadingBalance=");
        r.append(this.isLoadingBalance);
        r.append(", isSweeping=");
        r.append(this.isSweeping);
        r.append(", error=");
        r.append(this.error);
        r.append(", broadcastTxid=");
        HashUtils.appendFields(r, this.broadcastTxid, ", preparedTxHex=", this.preparedTxHex, ", transactionReview=");
        r.append(this.transactionReview);
        r.append(", requiresHighFeeConfirmation=");
        r.append(this.requiresHighFeeConfirmation);
        r.append(", highFeeAcknowledged=");
        HashUtils.appendFields(r, this.highFeeAcknowledged, ", isBroadcasting=", this.isBroadcasting, ", seedValidated=");
        HashUtils.appendFields(r, this.seedValidated, ", isTestnet=", this.isTestnet, ", biometricForSendEnabled=");
        r.append(this.biometricForSendEnabled);
        r.append(", seedScriptType=");
        r.append(this.seedScriptType);
        r.append(", seedAccount=");
        r.append(a);
        r.append(", wifScriptType=");
        r.append(this.wifScriptType);
        r.append(")");
        return r.toString();
    }
}
