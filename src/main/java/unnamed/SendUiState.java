/*
 * Holds one snapshot of a send flow's state in 38 final fields: wallet flags, recipient and amount
 * text, fee settings and estimates, UTXO selection, review, broadcast results and payees. A change
 * is made by building a new instance, usually through the static copy, whose two bit masks pick,
 * field by field, between the old instance's value and a supplied argument. equals and hashCode
 * walk all 38 fields in declaration order. A new field must therefore be added to the constructor,
 * copy (the next free bit in mask2 is 64), equals, hashCode and toString together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SendUiState {
    /**
     * Must be non-null: equals calls walletId.equals and hashCode calls its hashCode directly. The
     * same rule holds for toAddress, amountSat, amountDisplay, feeRate and label.
     */
    public final String walletId;
    public final boolean isWatchOnly;
    public final boolean hasPhoneSigner;
    /**
     * May be null; equals compares it through TapsignerHelpers.equalsNullSafe and hashCode counts
     * null as 0, the treatment every nullable field in this class gets.
     */
    public final String preferredHardwareWallet;
    public final String toAddress;
    /**
     * Kept as text rather than a number, so equality is string equality: "1000" and "01000" count
     * as different states.
     */
    public final String amountSat;
    public final String amountDisplay;
    /**
     * Compared with != in equals, which checks reference identity, and dereferenced by hashCode,
     * so it must be non-null.
     */
    public final BitcoinUnit amountUnit;
    /**
     * Text like amountSat, and likewise required to be non-null by equals and hashCode.
     */
    public final String feeRate;
    public final boolean sendMax;
    /**
     * Nullable, like transactionReview and proposalFingerprint after it.
     */
    public final String txHex;
    public final TransactionReview transactionReview;
    public final String proposalFingerprint;
    /**
     * Nothing in this class ties this flag to highFeeAcknowledged; each is copied, compared and
     * hashed on its own.
     */
    public final boolean requiresHighFeeConfirmation;
    public final boolean highFeeAcknowledged;
    public final boolean isLoading;
    public final String error;
    /**
     * A long that hashCode folds from its two 32-bit halves; see the worked number there.
     */
    public final long availableBalanceSat;
    /**
     * The frozen count and frozen amount are stored separately, and no check here relates them to
     * each other or to availableBalanceSat.
     */
    public final int frozenUtxoCount;
    public final long frozenAmountSat;
    public final String utxoTxid;
    @org.jetbrains.annotations.Nullable
    public final Integer utxoVout;
    /**
     * equals accepts null here, but hashCode calls this list's hashCode directly, so a state must
     * hold a non-null list before it is hashed; savedPayees follows the same rule.
     */
    public final List<String> selectedUtxoOutpoints;
    public final boolean biometricForSendEnabled;
    /**
     * Nullable; a null estimate set hashes as 0.
     */
    public final FeeEstimates feeEstimates;
    /**
     * Compared by identity like amountUnit and dereferenced by hashCode, so it must be non-null.
     */
    public final FeePriority selectedFeeTier;
    public final String feeEstimateError;
    public final boolean isEstimatingFees;
    /**
     * Boxed Double, so it can be null; hashCode counts null as 0.
     */
    public final Double btcPriceUsd;
    public final String label;
    public final boolean broadcastSuccess;
    public final String broadcastTxid;
    /**
     * Must be non-null; equals uses List.equals, so the same recipients in a different order make
     * a different state.
     */
    public final List<SendRecipient> recipients;
    public final DecodedAddress addressVerification;
    public final String addressWarning;
    public final List<SavedPayee> savedPayees;
    public final boolean savePayeeAfterSend;
    /**
     * Has no matching argument in copy; see the mask2 bit 32 handling there.
     */
    public final boolean cpFpMode;

    public SendUiState(
        String walletId,
        boolean isWatchOnly,
        boolean hasPhoneSigner,
        String preferredHardwareWallet,
        String toAddress,
        String amountSat,
        String amountDisplay,
        BitcoinUnit amountUnit,
        String feeRate,
        boolean sendMax,
        String txHex,
        TransactionReview transactionReview,
        String proposalFingerprint,
        boolean requiresHighFeeConfirmation,
        boolean highFeeAcknowledged,
        boolean isLoading,
        String error,
        long availableBalanceSat,
        int frozenUtxoCount,
        long frozenAmountSat,
        String utxoTxid,
        Integer utxoVout,
        List<String> selectedUtxoOutpoints,
        boolean biometricForSendEnabled,
        FeeEstimates feeEstimates,
        FeePriority selectedFeeTier,
        String feeEstimateError,
        boolean isEstimatingFees,
        Double btcPriceUsd,
        String label,
        boolean broadcastSuccess,
        String broadcastTxid,
        List<SendRecipient> recipients,
        DecodedAddress addressVerification,
        String addressWarning,
        List<SavedPayee> savedPayees,
        boolean savePayeeAfterSend,
        boolean cpFpMode
    ) {
        // Stores each argument as given, with no null checks or copies, so a list the caller
        // mutates afterwards changes this state and its hash.
        this.walletId = walletId;
        this.isWatchOnly = isWatchOnly;
        this.hasPhoneSigner = hasPhoneSigner;
        this.preferredHardwareWallet = preferredHardwareWallet;
        this.toAddress = toAddress;
        this.amountSat = amountSat;
        this.amountDisplay = amountDisplay;
        this.amountUnit = amountUnit;
        this.feeRate = feeRate;
        this.sendMax = sendMax;
        this.txHex = txHex;
        this.transactionReview = transactionReview;
        this.proposalFingerprint = proposalFingerprint;
        this.requiresHighFeeConfirmation = requiresHighFeeConfirmation;
        this.highFeeAcknowledged = highFeeAcknowledged;
        this.isLoading = isLoading;
        this.error = error;
        this.availableBalanceSat = availableBalanceSat;
        this.frozenUtxoCount = frozenUtxoCount;
        this.frozenAmountSat = frozenAmountSat;
        this.utxoTxid = utxoTxid;
        this.utxoVout = utxoVout;
        this.selectedUtxoOutpoints = selectedUtxoOutpoints;
        this.biometricForSendEnabled = biometricForSendEnabled;
        this.feeEstimates = feeEstimates;
        this.selectedFeeTier = selectedFeeTier;
        this.feeEstimateError = feeEstimateError;
        this.isEstimatingFees = isEstimatingFees;
        this.btcPriceUsd = btcPriceUsd;
        this.label = label;
        this.broadcastSuccess = broadcastSuccess;
        this.broadcastTxid = broadcastTxid;
        this.recipients = recipients;
        this.addressVerification = addressVerification;
        this.addressWarning = addressWarning;
        this.savedPayees = savedPayees;
        this.savePayeeAfterSend = savePayeeAfterSend;
        this.cpFpMode = cpFpMode;
    }

    // synthetic copy with default masks; cpFpMode defaults to true
    public static SendUiState copy(
        SendUiState self,
        String walletId,
        boolean isWatchOnly,
        boolean hasPhoneSigner,
        String preferredHardwareWallet,
        String toAddress,
        String amountSat,
        String amountDisplay,
        BitcoinUnit amountUnit,
        String feeRate,
        boolean sendMax,
        String txHex,
        TransactionReview transactionReview,
        String proposalFingerprint,
        boolean requiresHighFeeConfirmation,
        boolean highFeeAcknowledged,
        boolean isLoading,
        String error,
        long availableBalanceSat,
        int frozenUtxoCount,
        long frozenAmountSat,
        String utxoTxid,
        Integer utxoVout,
        List<String> selectedUtxoOutpoints,
        boolean biometricForSendEnabled,
        FeeEstimates feeEstimates,
        FeePriority selectedFeeTier,
        String feeEstimateError,
        boolean isEstimatingFees,
        Double btcPriceUsd,
        String label,
        boolean broadcastSuccess,
        String broadcastTxid,
        ArrayList<SendRecipient> recipients,
        DecodedAddress addressVerification,
        String addressWarning,
        List<SavedPayee> savedPayees,
        boolean savePayeeAfterSend,
        int mask1,
        int mask2
    ) {
        // A set bit in mask1 keeps self's value and a clear bit takes the argument. walletId uses
        // bit 0 (value 1), and each later field takes the next bit, up to broadcastTxid at bit 31.
        // Example: to change only isLoading, pass mask1 = ~32768 (every bit but 15) and mask2 =
        // 63; every other argument is then ignored.
        String newWalletId = (mask1 & 1) != 0 ? self.walletId : walletId;
        boolean newIsWatchOnly = (mask1 & 2) != 0 ? self.isWatchOnly : isWatchOnly;
        boolean newHasPhoneSigner = (mask1 & 4) != 0 ? self.hasPhoneSigner : hasPhoneSigner;
        String newPreferredHardwareWallet = (mask1 & 8) != 0 ? self.preferredHardwareWallet : preferredHardwareWallet;
        String newToAddress = (mask1 & 16) != 0 ? self.toAddress : toAddress;
        String newAmountSat = (mask1 & 32) != 0 ? self.amountSat : amountSat;
        String newAmountDisplay = (mask1 & 64) != 0 ? self.amountDisplay : amountDisplay;
        BitcoinUnit newAmountUnit = (mask1 & 128) != 0 ? self.amountUnit : amountUnit;
        String newFeeRate = (mask1 & 256) != 0 ? self.feeRate : feeRate;
        boolean newSendMax = (mask1 & 512) != 0 ? self.sendMax : sendMax;
        String newTxHex = (mask1 & 1024) != 0 ? self.txHex : txHex;
        TransactionReview newTransactionReview = (mask1 & 2048) != 0 ? self.transactionReview : transactionReview;
        String newProposalFingerprint = (mask1 & 4096) != 0 ? self.proposalFingerprint : proposalFingerprint;
        boolean newRequiresHighFeeConfirmation = (mask1 & 8192) != 0 ? self.requiresHighFeeConfirmation : requiresHighFeeConfirmation;
        boolean newHighFeeAcknowledged = (mask1 & 16384) != 0 ? self.highFeeAcknowledged : highFeeAcknowledged;
        boolean newIsLoading = (mask1 & 32768) != 0 ? self.isLoading : isLoading;
        String newError = (mask1 & 65536) != 0 ? self.error : error;
        long newAvailableBalanceSat = (mask1 & 131072) != 0 ? self.availableBalanceSat : availableBalanceSat;
        int newFrozenUtxoCount = (mask1 & 262144) != 0 ? self.frozenUtxoCount : frozenUtxoCount;
        long newFrozenAmountSat = (mask1 & 524288) != 0 ? self.frozenAmountSat : frozenAmountSat;
        String newUtxoTxid = (mask1 & 1048576) != 0 ? self.utxoTxid : utxoTxid;
        Integer newUtxoVout = (mask1 & 2097152) != 0 ? self.utxoVout : utxoVout;
        List<String> newSelectedUtxoOutpoints = (mask1 & 4194304) != 0 ? self.selectedUtxoOutpoints : selectedUtxoOutpoints;
        boolean newBiometricForSendEnabled = (mask1 & 8388608) != 0 ? self.biometricForSendEnabled : biometricForSendEnabled;
        FeeEstimates newFeeEstimates = (mask1 & 16777216) != 0 ? self.feeEstimates : feeEstimates;
        FeePriority newSelectedFeeTier = (mask1 & 33554432) != 0 ? self.selectedFeeTier : selectedFeeTier;
        String newFeeEstimateError = (mask1 & 67108864) != 0 ? self.feeEstimateError : feeEstimateError;
        boolean newIsEstimatingFees = (mask1 & 134217728) != 0 ? self.isEstimatingFees : isEstimatingFees;
        Double newBtcPriceUsd = (mask1 & 268435456) != 0 ? self.btcPriceUsd : btcPriceUsd;
        String newLabel = (mask1 & 536870912) != 0 ? self.label : label;
        boolean newBroadcastSuccess = (mask1 & 1073741824) != 0 ? self.broadcastSuccess : broadcastSuccess;
        // Bit 31 is the int sign bit, hence Integer.MIN_VALUE; with mask1 full, the last six
        // fields continue in mask2 from bit 0.
        String newBroadcastTxid = (mask1 & Integer.MIN_VALUE) != 0 ? self.broadcastTxid : broadcastTxid;
        // recipients arrives typed as ArrayList and is stored as a List; when bit 0 of mask2 is
        // set, the argument is ignored even if it is null.
        List<SendRecipient> newRecipients = (mask2 & 1) != 0 ? self.recipients : recipients;
        DecodedAddress newAddressVerification = (mask2 & 2) != 0 ? self.addressVerification : addressVerification;
        String newAddressWarning = (mask2 & 4) != 0 ? self.addressWarning : addressWarning;
        List<SavedPayee> newSavedPayees = (mask2 & 8) != 0 ? self.savedPayees : savedPayees;
        boolean newSavePayeeAfterSend = (mask2 & 16) != 0 ? self.savePayeeAfterSend : savePayeeAfterSend;
        // Without bit 32 in mask2, the result's cpFpMode is true whatever self held, so a caller
        // keeping the old flag must set that bit.
        boolean newCpFpMode = (mask2 & 32) != 0 ? self.cpFpMode : true;
        // Built through the constructor, so the result shares every list and object reference with
        // self or the arguments instead of copying them.
        return new SendUiState(
            newWalletId,
            newIsWatchOnly,
            newHasPhoneSigner,
            newPreferredHardwareWallet,
            newToAddress,
            newAmountSat,
            newAmountDisplay,
            newAmountUnit,
            newFeeRate,
            newSendMax,
            newTxHex,
            newTransactionReview,
            newProposalFingerprint,
            newRequiresHighFeeConfirmation,
            newHighFeeAcknowledged,
            newIsLoading,
            newError,
            newAvailableBalanceSat,
            newFrozenUtxoCount,
            newFrozenAmountSat,
            newUtxoTxid,
            newUtxoVout,
            newSelectedUtxoOutpoints,
            newBiometricForSendEnabled,
            newFeeEstimates,
            newSelectedFeeTier,
            newFeeEstimateError,
            newIsEstimatingFees,
            newBtcPriceUsd,
            newLabel,
            newBroadcastSuccess,
            newBroadcastTxid,
            newRecipients,
            newAddressVerification,
            newAddressWarning,
            newSavedPayees,
            newSavePayeeAfterSend,
            newCpFpMode
        );
    }

    /**
     * Returns false at the first differing field, checked in declaration order. Required fields
     * use their own equals, and nullable ones use TapsignerHelpers.equalsNullSafe. amountUnit,
     * selectedFeeTier and the primitives use != directly.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also covers null, since null is never an instance, so equals(null) returns false.
        if (!(other instanceof SendUiState)) {
            return false;
        }
        SendUiState o = (SendUiState) other;
        // Only this side's value is dereferenced; a null walletId on the other side simply
        // compares unequal.
        if (!this.walletId.equals(o.walletId)) {
            return false;
        }
        if (this.isWatchOnly != o.isWatchOnly) {
            return false;
        }
        if (this.hasPhoneSigner != o.hasPhoneSigner) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.preferredHardwareWallet, o.preferredHardwareWallet)) {
            return false;
        }
        if (!this.toAddress.equals(o.toAddress)) {
            return false;
        }
        if (!this.amountSat.equals(o.amountSat)) {
            return false;
        }
        if (!this.amountDisplay.equals(o.amountDisplay)) {
            return false;
        }
        if (this.amountUnit != o.amountUnit) {
            return false;
        }
        if (!this.feeRate.equals(o.feeRate)) {
            return false;
        }
        if (this.sendMax != o.sendMax) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.txHex, o.txHex)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.transactionReview, o.transactionReview)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.proposalFingerprint, o.proposalFingerprint)) {
            return false;
        }
        if (this.requiresHighFeeConfirmation != o.requiresHighFeeConfirmation) {
            return false;
        }
        if (this.highFeeAcknowledged != o.highFeeAcknowledged) {
            return false;
        }
        if (this.isLoading != o.isLoading) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.error, o.error)) {
            return false;
        }
        if (this.availableBalanceSat != o.availableBalanceSat) {
            return false;
        }
        if (this.frozenUtxoCount != o.frozenUtxoCount) {
            return false;
        }
        if (this.frozenAmountSat != o.frozenAmountSat) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.utxoTxid, o.utxoTxid)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.utxoVout, o.utxoVout)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.selectedUtxoOutpoints, o.selectedUtxoOutpoints)) {
            return false;
        }
        if (this.biometricForSendEnabled != o.biometricForSendEnabled) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.feeEstimates, o.feeEstimates)) {
            return false;
        }
        if (this.selectedFeeTier != o.selectedFeeTier) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.feeEstimateError, o.feeEstimateError)) {
            return false;
        }
        if (this.isEstimatingFees != o.isEstimatingFees) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.btcPriceUsd, o.btcPriceUsd)) {
            return false;
        }
        if (!this.label.equals(o.label)) {
            return false;
        }
        if (this.broadcastSuccess != o.broadcastSuccess) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.broadcastTxid, o.broadcastTxid)) {
            return false;
        }
        if (!this.recipients.equals(o.recipients)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.addressVerification, o.addressVerification)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.addressWarning, o.addressWarning)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(this.savedPayees, o.savedPayees)) {
            return false;
        }
        // The last two booleans are folded into the return value, so both must match for true.
        return this.savePayeeAfterSend == o.savePayeeAfterSend && this.cpFpMode == o.cpFpMode;
    }

    /**
     * Combines the same 38 fields in the same order as equals, with the usual multiply-by-31
     * chain; int overflow wraps, and only the resulting bits matter.
     */
    public final int hashCode() {
        int hash = this.walletId.hashCode();
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, so each boolean
        // field hashes as its boxed form would.
        hash = hash * 31 + (this.isWatchOnly ? 1231 : 1237);
        hash = hash * 31 + (this.hasPhoneSigner ? 1231 : 1237);
        // Null counts as 0 here and for every other nullable field.
        hash = hash * 31 + (this.preferredHardwareWallet == null ? 0 : this.preferredHardwareWallet.hashCode());
        hash = hash * 31 + this.toAddress.hashCode();
        hash = hash * 31 + this.amountSat.hashCode();
        hash = hash * 31 + this.amountDisplay.hashCode();
        hash = hash * 31 + this.amountUnit.hashCode();
        hash = hash * 31 + this.feeRate.hashCode();
        hash = hash * 31 + (this.sendMax ? 1231 : 1237);
        hash = hash * 31 + (this.txHex == null ? 0 : this.txHex.hashCode());
        hash = hash * 31 + (this.transactionReview == null ? 0 : this.transactionReview.hashCode());
        hash = hash * 31 + (this.proposalFingerprint == null ? 0 : this.proposalFingerprint.hashCode());
        hash = hash * 31 + (this.requiresHighFeeConfirmation ? 1231 : 1237);
        hash = hash * 31 + (this.highFeeAcknowledged ? 1231 : 1237);
        hash = hash * 31 + (this.isLoading ? 1231 : 1237);
        hash = hash * 31 + (this.error == null ? 0 : this.error.hashCode());
        // Folds the long as Long.hashCode does: for 5,000,000,000 (0x12A05F200), the high half 0x1
        // is XORed into the low half 0x2A05F200, giving 0x2A05F201.
        hash = hash * 31 + ((int) (this.availableBalanceSat ^ (this.availableBalanceSat >>> 32)));
        hash = hash * 31 + this.frozenUtxoCount;
        hash = hash * 31 + ((int) (this.frozenAmountSat ^ (this.frozenAmountSat >>> 32)));
        hash = hash * 31 + (this.utxoTxid == null ? 0 : this.utxoTxid.hashCode());
        hash = hash * 31 + (this.utxoVout == null ? 0 : this.utxoVout.hashCode());
        // Called without a null check, unlike in equals, so this list and savedPayees must be
        // non-null before the state is hashed.
        hash = hash * 31 + this.selectedUtxoOutpoints.hashCode();
        hash = hash * 31 + (this.biometricForSendEnabled ? 1231 : 1237);
        hash = hash * 31 + (this.feeEstimates == null ? 0 : this.feeEstimates.hashCode());
        hash = hash * 31 + this.selectedFeeTier.hashCode();
        hash = hash * 31 + (this.feeEstimateError == null ? 0 : this.feeEstimateError.hashCode());
        hash = hash * 31 + (this.isEstimatingFees ? 1231 : 1237);
        hash = hash * 31 + (this.btcPriceUsd == null ? 0 : this.btcPriceUsd.hashCode());
        hash = hash * 31 + this.label.hashCode();
        hash = hash * 31 + (this.broadcastSuccess ? 1231 : 1237);
        hash = hash * 31 + (this.broadcastTxid == null ? 0 : this.broadcastTxid.hashCode());
        // Depends on element order, consistent with the order-sensitive List.equals used in
        // equals.
        hash = hash * 31 + this.recipients.hashCode();
        hash = hash * 31 + (this.addressVerification == null ? 0 : this.addressVerification.hashCode());
        hash = hash * 31 + (this.addressWarning == null ? 0 : this.addressWarning.hashCode());
        hash = hash * 31 + this.savedPayees.hashCode();
        hash = hash * 31 + (this.savePayeeAfterSend ? 1231 : 1237);
        // The last step folds in cpFpMode, matching the final check in equals.
        return hash * 31 + (this.cpFpMode ? 1231 : 1237);
    }

    /**
     * Writes fields as name=value in declaration order; null references appear as "null" through
     * StringBuilder.append.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text starts with "UiState(" rather than the class name, which matters when searching
        // logs for these dumps.
        sb.append("UiState(walletId=");
        sb.append(this.walletId);
        sb.append(", isWatchOnly=");
        sb.append(this.isWatchOnly);
        sb.append(", hasPhoneSigner=");
        sb.append(this.hasPhoneSigner);
        sb.append(", preferredHardwareWallet=");
        sb.append(this.preferredHardwareWallet);
        sb.append(", toAddress=");
        HashUtils.appendFields(sb, this.toAddress, ", amountSat=", this.amountSat, ", amountDisplay=");
        sb.append(this.amountDisplay);
        sb.append(", amountUnit=");
        sb.append(this.amountUnit);
        sb.append(", feeRate=");
        sb.append(this.feeRate);
        sb.append(", sendMax=");
        sb.append(this.sendMax);
        sb.append(", txHex=");
        sb.append(this.txHex);
        sb.append(", transactionReview=");
        sb.append(this.transactionReview);
        sb.append(", proposalFingerprint=");
        sb.append(this.proposalFingerprint);
        sb.append(", requiresHighFeeConfirmation=");
        sb.append(this.requiresHighFeeConfirmation);
        sb.append(", highFeeAcknowledged=");
        HashUtils.appendFields(sb, this.highFeeAcknowledged, ", isLoading=", this.isLoading, ", error=");
        sb.append(this.error);
        sb.append(", availableBalanceSat=");
        sb.append(this.availableBalanceSat);
        sb.append(", frozenUtxoCount=");
        sb.append(this.frozenUtxoCount);
        sb.append(", frozenAmountSat=");
        sb.append(this.frozenAmountSat);
        sb.append(", utxoTxid=");
        sb.append(this.utxoTxid);
        sb.append(", utxoVout=");
        sb.append(this.utxoVout);
        sb.append(", selectedUtxoOutpoints=");
        sb.append(this.selectedUtxoOutpoints);
        sb.append(", biometricForSendEnabled=");
        sb.append(this.biometricForSendEnabled);
        sb.append(", feeEstimates=");
        sb.append(this.feeEstimates);
        sb.append(", selectedFeeTier=");
        sb.append(this.selectedFeeTier);
        sb.append(", feeEstimateError=");
        sb.append(this.feeEstimateError);
        sb.append(", isEstimatingFees=");
        sb.append(this.isEstimatingFees);
        sb.append(", btcPriceUsd=");
        sb.append(this.btcPriceUsd);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", broadcastSuccess=");
        sb.append(this.broadcastSuccess);
        sb.append(", broadcastTxid=");
        sb.append(this.broadcastTxid);
        sb.append(", recipients=");
        sb.append(this.recipients);
        sb.append(", addressVerification=");
        sb.append(this.addressVerification);
        sb.append(", addressWarning=");
        sb.append(this.addressWarning);
        sb.append(", savedPayees=");
        sb.append(this.savedPayees);
        sb.append(", savePayeeAfterSend=");
        sb.append(this.savePayeeAfterSend);
        sb.append(", cpFpMode=");
        sb.append(this.cpFpMode);
        sb.append(")");
        return sb.toString();
    }
}
