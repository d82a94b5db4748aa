package unnamed

/**
 * State of the multisig PSBT screen: collecting signatures and broadcasting. Field i (declaration
 * order) is bit 1 shl i of the mask the Java-side copy takes: a set bit keeps the current value, a
 * clear bit takes the argument. copy has no argument for psbtBase64 (bit 1): it is always kept.
 */
data class BroadcastUiState(
    /** Wallet the PSBT belongs to. */
    @JvmField val walletId: String? = null,
    /** The PSBT loaded for signing (base64). */
    @JvmField val psbtBase64: String = "",
    /** The last error to show. */
    @JvmField val errorMessage: String? = null,
    /** The transaction is being broadcast. */
    @JvmField val isBroadcasting: Boolean = false,
    /** A signed PSBT is being imported. */
    @JvmField val isProcessingSignedPsbt: Boolean = false,
    /** Id of the broadcast transaction. */
    @JvmField val broadcastTxId: String? = null,
    /** At least one signed PSBT was imported. */
    @JvmField val hasSignedPsbt: Boolean = false,
    /** The PSBT holds enough signatures to finalize. */
    @JvmField val isComplete: Boolean = false,
    /** How many signed PSBTs were imported. */
    @JvmField val importCount: Int = 0,
    /** The last import changed the PSBT. */
    @JvmField val psbtChanged: Boolean = false,
    /** The finalized PSBT once complete. */
    @JvmField val completePsbt: String? = null,
    /** The PSBT with every signature imported so far. */
    @JvmField val currentPsbt: String? = null,
    /** The signed PSBT to broadcast (base64). */
    @JvmField val signedPsbtBase64: String? = null,
    /** What the last import added. */
    @JvmField val importDetails: Any? = null,
    /** The result of verifying the PSBT before signing, or null before verification. */
    @JvmField val verification: Any? = null,
    /** Enough signatures are collected to broadcast. */
    @JvmField val readyToBroadcast: Boolean = false,
    /** The session is loading. */
    @JvmField val isLoading: Boolean = false,
    /** The PSBT is finalized (every input has its final scripts). */
    @JvmField val isFinalized: Boolean = false,
    /** The wallet cannot sign by itself. */
    @JvmField val isWatchOnly: Boolean = false
) {
    companion object {
        /** Copies state, taking each argument whose field's bit is clear in mask. */
        @JvmStatic
        fun copy(
            state: BroadcastUiState,
            walletId: String?,
            errorMessage: String?,
            isBroadcasting: Boolean,
            isProcessingSignedPsbt: Boolean,
            broadcastTxId: String?,
            hasSignedPsbt: Boolean,
            isComplete: Boolean,
            importCount: Int,
            psbtChanged: Boolean,
            completePsbt: String?,
            currentPsbt: String?,
            signedPsbtBase64: String?,
            importDetails: Any?,
            verification: Any?,
            readyToBroadcast: Boolean,
            isLoading: Boolean,
            isFinalized: Boolean,
            isWatchOnly: Boolean,
            mask: Int
        ): BroadcastUiState = BroadcastUiState(
            if ((mask and 1) != 0) state.walletId else walletId,
            state.psbtBase64,
            if ((mask and 4) != 0) state.errorMessage else errorMessage,
            if ((mask and 8) != 0) state.isBroadcasting else isBroadcasting,
            if ((mask and 16) != 0) state.isProcessingSignedPsbt else isProcessingSignedPsbt,
            if ((mask and 32) != 0) state.broadcastTxId else broadcastTxId,
            if ((mask and 64) != 0) state.hasSignedPsbt else hasSignedPsbt,
            if ((mask and 128) != 0) state.isComplete else isComplete,
            if ((mask and 256) != 0) state.importCount else importCount,
            if ((mask and 512) != 0) state.psbtChanged else psbtChanged,
            if ((mask and 1024) != 0) state.completePsbt else completePsbt,
            if ((mask and 2048) != 0) state.currentPsbt else currentPsbt,
            if ((mask and 4096) != 0) state.signedPsbtBase64 else signedPsbtBase64,
            if ((mask and 8192) != 0) state.importDetails else importDetails,
            if ((mask and 16384) != 0) state.verification else verification,
            if ((mask and 32768) != 0) state.readyToBroadcast else readyToBroadcast,
            if ((mask and 65536) != 0) state.isLoading else isLoading,
            if ((mask and 131072) != 0) state.isFinalized else isFinalized,
            if ((mask and 262144) != 0) state.isWatchOnly else isWatchOnly
        )
    }
}
