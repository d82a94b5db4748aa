package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * View model of the hardware-signer PSBT screen (hw_psbt/{walletId}/{device}): it takes the PSBT a
 * send handed on for signing ([SigningState.pending]) and combines the signed PSBT the device gives
 * back into it ([WalletRepository.importSignedPsbt]).
 */
class SignViewModel(
    private val repository: WalletRepository,
    private val signingState: SigningState,
) : CloseableViewModel() {
    private val state = MutableStateFlow(SignUiState())

    /** The screen's state. */
    val uiState: StateFlow<SignUiState> = state.asStateFlow()

    /** The round for walletId and the device; payload and kind are those of an outside session's request. */
    fun buildRequest(walletId: String, deviceName: String, payload: String?, kind: RequestKind?): SignRequest =
        SignRequest(walletId, deviceName, payload, kind)

    /** Shows the PSBT pending signing for walletId, or an error when none is pending for it. */
    fun load(walletId: String) {
        signingState.clearExpired()
        val pending = signingState.pending
        val psbt = pending?.psbtBase64
        if (pending == null || pending.walletId != walletId || psbt.isNullOrBlank()) {
            state.value = SignUiState(errorMessage = "No transaction is waiting to be signed for this wallet")
            return
        }
        state.value = SignUiState(
            psbtBase64 = psbt,
            partiallySigned = pending.unsignedPsbtBase64 != null && pending.unsignedPsbtBase64 != psbt,
        )
    }

    /** Shows psbt (a session's PSBT for walletId, base64) to hand to the device. */
    fun show(walletId: String, psbt: String) {
        state.value = SignUiState(psbtBase64 = psbt.trim())
    }

    /**
     * Combines the device's signed PSBT into the pending one; the pending PSBT then carries the new
     * signatures, so the next cosigner signs on top of them. A PSBT of another transaction is an error.
     */
    fun importSigned(walletId: String, signedPsbt: String) {
        val pending = signingState.pending
        if (pending == null || pending.walletId != walletId) {
            state.update { it.copy(errorMessage = "No transaction is waiting to be signed for this wallet") }
            return
        }
        state.update { it.copy(loading = true, errorMessage = null) }
        try {
            val imported = repository.importSignedPsbt(
                pending.unsignedPsbtBase64 ?: pending.psbtBase64, pending.psbtBase64, signedPsbt.trim()
            )
            synchronized(signingState) {
                val now = signingState.pending
                if (now != null && now.walletId == walletId) {
                    signingState.pending = now.copy(psbtBase64 = imported.psbt)
                }
            }
            state.update {
                it.copy(
                    loading = false, signed = imported.psbt, result = imported.details,
                    complete = imported.isComplete, psbtBase64 = imported.psbt, partiallySigned = true,
                )
            }
        } catch (e: RuntimeException) {
            state.update { it.copy(loading = false, errorMessage = e.message ?: e.toString()) }
        }
    }

    /** Forgets what the device gave back (the result has been confirmed or dismissed). */
    fun clearResult() {
        state.update { it.copy(signed = null, result = null, complete = false) }
    }

    /** Shows message as the screen's error (e.g. an NFC or scan failure). */
    fun showError(message: String?) {
        state.update { it.copy(loading = false, errorMessage = message) }
    }
}
