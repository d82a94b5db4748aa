/*
 * Immutable state holder for transaction id, error, broadcasting and processing flags, signed and
 * unsigned PSBT text, collected-signature progress, restart permission, a message, wallet and
 * device identifiers, a transaction review and its acknowledgement flags. Instances are never
 * changed; copy builds a new one, taking each field either from the old instance or from its own
 * argument according to a bit mask. equals compares all eighteen fields, and hashCode and toString
 * walk them in the same order.
 */
package unnamed;

public final class UiState8 {
    /**
     * walletId, psbtBase64 and deviceType are never null, enforced in the main constructor; every
     * other string and transactionReview may be null.
     */
    public final String deviceType;
    public final String error;
    public final boolean highFeeAcknowledged;
    public final boolean isBroadcasting;
    public final boolean isProcessingSignedPsbt;
    public final boolean isReviewLoading;
    public final boolean requiresHighFeeConfirmation;
    public final boolean reviewAcknowledged;
    public final String signedPsbtBase64;
    public final String txid;
    public final String walletId;
    public final boolean readyToBroadcast;
    public final boolean hasCollectedSignature;
    public final String psbtBase64;
    public final int collectedSignerReturns;
    public final boolean canRestartSigning;
    public final String signingMessage;
    public final TransactionDraft transactionReview;

    /**
     * Mask bits here choose defaults rather than keeping old values: bit 4 clears error, bit 2048,
     * 4096 or 8192 replaces walletId, psbtBase64 or deviceType with "", bit 1024 turns the fixed
     * signingMessage into null, and bit 32768 turns isReviewLoading off. All other fields start at
     * null, false or 0. With mask 0 the three strings must be non-null, since the main constructor
     * rejects null.
     */
    public UiState8(String error, String walletId, String psbtBase64, String deviceType, int mask) {
        this(null, (mask & 4) != 0 ? null : error, false, false, null, false, false, 0, false, (mask & 1024) == 0 ? "Collected signatures discarded. Review the original transaction before signing again." : null, (mask & 2048) != 0 ? "" : walletId, (mask & 4096) != 0 ? "" : psbtBase64, (mask & 8192) != 0 ? "" : deviceType, null, (mask & 32768) == 0, false, false, false);
    }

    /**
     * Each set mask bit keeps the old field and each clear bit takes the matching argument, from
     * bit 2 for txid up to bit 262144 for highFeeAcknowledged in field order. For example mask 2 |
     * 4 = 6 keeps txid and error and takes every other value from the arguments, so a caller
     * changing one field must set every other bit.
     */
    public static UiState8 copy(UiState8 selectedIndices, String newTxid, String newError, boolean newIsBroadcasting, boolean newIsProcessingSignedPsbt, String newSignedPsbtBase64, boolean newReadyToBroadcast, boolean newHasCollectedSignature, int newCollectedSignerReturns, boolean newCanRestartSigning, String newSigningMessage, String newWalletId, String newPsbtBase64, String newDeviceType, TransactionDraft newTransactionReview, boolean newIsReviewLoading, boolean newReviewAcknowledged, boolean newRequiresHighFeeConfirmation, boolean newHighFeeAcknowledged, int mask) {
        // A null source fails here before any field is read.
        selectedIndices.getClass();
        String txid = (mask & 2) != 0 ? selectedIndices.txid : newTxid;
        String error = (mask & 4) != 0 ? selectedIndices.error : newError;
        boolean isBroadcasting = (mask & 8) != 0 ? selectedIndices.isBroadcasting : newIsBroadcasting;
        boolean isProcessingSignedPsbt = (mask & 16) != 0 ? selectedIndices.isProcessingSignedPsbt : newIsProcessingSignedPsbt;
        String signedPsbtBase64 = (mask & 32) != 0 ? selectedIndices.signedPsbtBase64 : newSignedPsbtBase64;
        boolean readyToBroadcast = (mask & 64) != 0 ? selectedIndices.readyToBroadcast : newReadyToBroadcast;
        boolean hasCollectedSignature = (mask & 128) != 0 ? selectedIndices.hasCollectedSignature : newHasCollectedSignature;
        int collectedSignerReturns = (mask & 256) != 0 ? selectedIndices.collectedSignerReturns : newCollectedSignerReturns;
        boolean canRestartSigning = (mask & 512) != 0 ? selectedIndices.canRestartSigning : newCanRestartSigning;
        String signingMessage = (mask & 1024) != 0 ? selectedIndices.signingMessage : newSigningMessage;
        String walletId = (mask & 2048) != 0 ? selectedIndices.walletId : newWalletId;
        String psbtBase64 = (mask & 4096) != 0 ? selectedIndices.psbtBase64 : newPsbtBase64;
        String deviceType = (mask & 8192) != 0 ? selectedIndices.deviceType : newDeviceType;
        TransactionDraft transactionReview = (mask & 16384) != 0 ? selectedIndices.transactionReview : newTransactionReview;
        boolean isReviewLoading = (mask & 32768) != 0 ? selectedIndices.isReviewLoading : newIsReviewLoading;
        boolean reviewAcknowledged = (mask & 65536) != 0 ? selectedIndices.reviewAcknowledged : newReviewAcknowledged;
        boolean requiresHighFeeConfirmation = (mask & 131072) != 0 ? selectedIndices.requiresHighFeeConfirmation : newRequiresHighFeeConfirmation;
        boolean highFeeAcknowledged = (mask & 262144) != 0 ? selectedIndices.highFeeAcknowledged : newHighFeeAcknowledged;
        selectedIndices.getClass();
        // A clear bit 2048, 4096 or 8192 with a null argument fails here with a
        // NullPointerException before any object is built.
        walletId.getClass();
        psbtBase64.getClass();
        deviceType.getClass();
        return new UiState8(txid, error, isBroadcasting, isProcessingSignedPsbt, signedPsbtBase64, readyToBroadcast, hasCollectedSignature, collectedSignerReturns, canRestartSigning, signingMessage, walletId, psbtBase64, deviceType, transactionReview, isReviewLoading, reviewAcknowledged, requiresHighFeeConfirmation, highFeeAcknowledged);
    }

    /**
     * Strings and transactionReview go through TapsignerHelpers.equalsNullSafe, booleans and the
     * int through ==; the first mismatch ends the chain.
     */
    public final boolean equals(Object selectedIndices) {
        if (this == selectedIndices) {
            return true;
        }
        if (!(selectedIndices instanceof UiState8)) {
            return false;
        }
        UiState8 uiState8 = (UiState8) selectedIndices;
        return TapsignerHelpers.equalsNullSafe(this.txid, uiState8.txid) && TapsignerHelpers.equalsNullSafe(this.error, uiState8.error) && this.isBroadcasting == uiState8.isBroadcasting && this.isProcessingSignedPsbt == uiState8.isProcessingSignedPsbt && TapsignerHelpers.equalsNullSafe(this.signedPsbtBase64, uiState8.signedPsbtBase64) && this.readyToBroadcast == uiState8.readyToBroadcast && this.hasCollectedSignature == uiState8.hasCollectedSignature && this.collectedSignerReturns == uiState8.collectedSignerReturns && this.canRestartSigning == uiState8.canRestartSigning && TapsignerHelpers.equalsNullSafe(this.signingMessage, uiState8.signingMessage) && TapsignerHelpers.equalsNullSafe(this.walletId, uiState8.walletId) && TapsignerHelpers.equalsNullSafe(this.psbtBase64, uiState8.psbtBase64) && TapsignerHelpers.equalsNullSafe(this.deviceType, uiState8.deviceType) && TapsignerHelpers.equalsNullSafe(this.transactionReview, uiState8.transactionReview) && this.isReviewLoading == uiState8.isReviewLoading && this.reviewAcknowledged == uiState8.reviewAcknowledged && this.requiresHighFeeConfirmation == uiState8.requiresHighFeeConfirmation && this.highFeeAcknowledged == uiState8.highFeeAcknowledged;
    }

    /**
     * Hashes the same eighteen fields equals compares, in the same order with multiplier 31; a
     * field hashed here but not compared in equals would let equal states hash differently.
     */
    public final int hashCode() {
        // The seed hashes a constant false, the same fixed isLoading=false that toString prints,
        // so it adds the same amount to every instance.
        int hashCode = Boolean.hashCode(false) * 31;
        String txid = this.txid;
        // Nullable fields (txid, error, signedPsbtBase64, signingMessage, transactionReview) add 0
        // when null; walletId, psbtBase64 and deviceType need no check because the constructor
        // forbids null.
        int hashCode2 = (hashCode + (txid == null ? 0 : txid.hashCode())) * 31;
        String error = this.error;
        int e = HashUtils.hashBoolean(HashUtils.hashBoolean((hashCode2 + (error == null ? 0 : error.hashCode())) * 31, 31, this.isBroadcasting), 31, this.isProcessingSignedPsbt);
        String signedPsbtBase64 = this.signedPsbtBase64;
        int e2 = HashUtils.hashBoolean(HashUtils.hashBoolean((e + (signedPsbtBase64 == null ? 0 : signedPsbtBase64.hashCode())) * 31, 31, this.readyToBroadcast), 31, this.hasCollectedSignature);
        int e3 = HashUtils.hashBoolean(CborSupport.combineHash(this.collectedSignerReturns, e2, 31), 31, this.canRestartSigning);
        String signingMessage = this.signingMessage;
        int hashCode3 = (e3 + (signingMessage == null ? 0 : signingMessage.hashCode())) * 31;
        int f = HashUtils.hashString(this.walletId, hashCode3, 31);
        int f2 = HashUtils.hashString(this.psbtBase64, f, 31);
        int f3 = HashUtils.hashString(this.deviceType, f2, 31);
        TransactionDraft transactionReview = this.transactionReview;
        int e4 = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((f3 + (transactionReview != null ? transactionReview.hashCode() : 0)) * 31, 31, this.isReviewLoading), 31, this.reviewAcknowledged), 31, this.requiresHighFeeConfirmation);
        // The last field is added without a further multiply by 31.
        return Boolean.hashCode(this.highFeeAcknowledged) + e4;
    }

    public final String toString() {
        // Output starts with a fixed isLoading=false that is not a field, and uses the name
        // UiState rather than the class name.
        StringBuilder builder = LayoutBlocks.newBuilder("UiState(isLoading=false, txid=", this.txid, ", error=", this.error, ", isBroadcasting=");
        builder.append(this.isBroadcasting);
        builder.append(", isProcessingSignedPsbt=");
        builder.append(this.isProcessingSignedPsbt);
        builder.append(", signedPsbtBase64=");
        builder.append(this.signedPsbtBase64);
        builder.append(", readyToBroadcast=");
        builder.append(this.readyToBroadcast);
        builder.append(", hasCollectedSignature=");
        builder.append(this.hasCollectedSignature);
        builder.append(", collectedSignerReturns=");
        builder.append(this.collectedSignerReturns);
        builder.append(", canRestartSigning=");
        builder.append(this.canRestartSigning);
        builder.append(", signingMessage=");
        builder.append(this.signingMessage);
        builder.append(", walletId=");
        HashUtils.appendFields(builder, this.walletId, ", psbtBase64=", this.psbtBase64, ", deviceType=");
        builder.append(this.deviceType);
        builder.append(", transactionReview=");
        builder.append(this.transactionReview);
        builder.append(", isReviewLoading=");
        builder.append(this.isReviewLoading);
        builder.append(", reviewAcknowledged=");
        builder.append(this.reviewAcknowledged);
        builder.append(", requiresHighFeeConfirmation=");
        builder.append(this.requiresHighFeeConfirmation);
        builder.append(", highFeeAcknowledged=");
        builder.append(this.highFeeAcknowledged);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Throws NullPointerException if walletId, psbtBase64 or deviceType is null; every other
     * value, including nulls, is stored as given.
     */
    public UiState8(String txid, String error, boolean isBroadcasting, boolean isProcessingSignedPsbt, String signedPsbtBase64, boolean readyToBroadcast, boolean hasCollectedSignature, int collectedSignerReturns, boolean canRestartSigning, String signingMessage, String walletId, String psbtBase64, String deviceType, TransactionDraft transactionReview, boolean isReviewLoading, boolean reviewAcknowledged, boolean requiresHighFeeConfirmation, boolean highFeeAcknowledged) {
        walletId.getClass();
        psbtBase64.getClass();
        deviceType.getClass();
        this.txid = txid;
        this.error = error;
        this.isBroadcasting = isBroadcasting;
        this.isProcessingSignedPsbt = isProcessingSignedPsbt;
        this.signedPsbtBase64 = signedPsbtBase64;
        this.readyToBroadcast = readyToBroadcast;
        this.hasCollectedSignature = hasCollectedSignature;
        this.collectedSignerReturns = collectedSignerReturns;
        this.canRestartSigning = canRestartSigning;
        this.signingMessage = signingMessage;
        this.walletId = walletId;
        this.psbtBase64 = psbtBase64;
        this.deviceType = deviceType;
        this.transactionReview = transactionReview;
        this.isReviewLoading = isReviewLoading;
        this.reviewAcknowledged = reviewAcknowledged;
        this.requiresHighFeeConfirmation = requiresHighFeeConfirmation;
        this.highFeeAcknowledged = highFeeAcknowledged;
    }
}
