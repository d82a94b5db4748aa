package unnamed

/**
 * State of the phone signer's PSBT session. Fields 0 to 11 (declaration order) are bit 1 shl i of
 * the masks taken by the Java-side copy and defaults constructor: a set bit keeps the current (or
 * default) value, a clear bit takes the argument. The fields after error have no bit; copy always
 * keeps them.
 */
data class SigningUiState(
    /** Wallet the signing session belongs to. */
    @JvmField val walletId: String? = null,
    /** Id of the signing request being served. */
    @JvmField val requestId: String? = null,
    /** Master fingerprint of the phone signer. */
    @JvmField val fingerprint: String? = null,
    /** The PSBT after the phone signer signed it (base64). */
    @JvmField val signedPsbt: String? = null,
    /** The PSBT is signed; the session takes no new request. */
    @JvmField val isSigned: Boolean = false,
    /** The session is loading its PSBT. */
    @JvmField val isLoading: Boolean = false,
    /** The user must confirm before signing. */
    @JvmField val confirmationRequired: Boolean = false,
    /** The app may go online to broadcast. */
    @JvmField val networkEnabled: Boolean = false,
    /** A signature is being made. */
    @JvmField val isSigning: Boolean = false,
    /** The signed transaction is being broadcast. */
    @JvmField val isBroadcasting: Boolean = false,
    /** Id of the transaction the signed PSBT was broadcast as. */
    @JvmField val signed: String? = null,
    /** The last error to show, or null. */
    @JvmField val error: String? = null,
    /** The PSBT loaded for signing (base64). */
    @JvmField val unsignedPsbt: String? = null,
    /** The transaction is still being verified. */
    @JvmField val verificationPending: Boolean = false,
    /** The verified proposal to sign, or null before verification. */
    @JvmField val proposal: Any? = null,
    /** The fee is unusually high. */
    @JvmField val highFee: Boolean = false,
    /** The user accepted the high fee. */
    @JvmField val highFeeAcknowledged: Boolean = false,
    /** Signing needs an Android authentication first. */
    @JvmField val needsAuthentication: Boolean = false,
    /** The request waiting for the user's confirmation, or null. */
    @JvmField val pendingRequest: Any? = null,
    /** A note on what verification found, or null. */
    @JvmField val verificationNote: String? = null
) {
    /**
     * A state where every field whose bit is set in mask has its default (null or false); the
     * others take walletId, requestId, error and networkEnabled where given (fields 0, 1, 11 and 7)
     * and their default otherwise.
     */
    constructor(mask: Int, walletId: String?, requestId: String?, error: String?, networkEnabled: Boolean) : this(
        walletId = if ((mask and 1) != 0) null else walletId,
        requestId = if ((mask and 2) != 0) null else requestId,
        networkEnabled = if ((mask and 128) != 0) false else networkEnabled,
        error = if ((mask and 2048) != 0) null else error
    )

    companion object {
        /**
         * Copies state, taking walletId (bit 0), requestId (bit 1), confirmationRequired (bit 6),
         * isSigning (bit 8), isBroadcasting (bit 9), signed (bit 10) and error (bit 11) from the
         * arguments whose bit is clear in mask. Every other field is kept.
         */
        @JvmStatic
        fun copy(
            state: SigningUiState,
            walletId: String?,
            requestId: String?,
            confirmationRequired: Boolean,
            isSigning: Boolean,
            isBroadcasting: Boolean,
            signed: String?,
            error: String?,
            mask: Int
        ): SigningUiState = state.copy(
            walletId = if ((mask and 1) != 0) state.walletId else walletId,
            requestId = if ((mask and 2) != 0) state.requestId else requestId,
            confirmationRequired = if ((mask and 64) != 0) state.confirmationRequired else confirmationRequired,
            isSigning = if ((mask and 256) != 0) state.isSigning else isSigning,
            isBroadcasting = if ((mask and 512) != 0) state.isBroadcasting else isBroadcasting,
            signed = if ((mask and 1024) != 0) state.signed else signed,
            error = if ((mask and 2048) != 0) state.error else error
        )
    }
}
