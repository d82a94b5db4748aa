package unnamed

import kotlin.coroutines.Continuation

/**
 * Signs the phone signer session's PSBT (base64, [psbt]) of wallet [walletId] with the phone's
 * keys of that wallet, as a suspend block run under the repository's wallet lock (kind 1): the
 * first commit's PhoneSignerPsbtSigner (a multisig wallet's phone signer). Gives back the signed
 * PSBT (base64).
 */
class PhoneSignCall(
    private val repository: WalletRepository,
    private val walletId: String,
    private val psbt: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        check(kind == 1) { "PhoneSignCall kind $kind" }
        return PhoneSignerPsbtSigner(repository, walletId, psbt)()
    }
}

/** Whether [psbt] (base64) has every signature it needs: the engine can finalize it. */
fun isCompletePsbt(psbt: String): Boolean {
    val parsed = WalletRepository.parsePsbt(psbt) ?: return false
    return parsed.use { it.finalize_2().let { result -> result.psbt.use { result.couldFinalize } } }
}

/** The user accepts the loaded PSBT's unusually high fee. */
fun PhoneSignerSession.acknowledgeHighFee() {
    stateFlow.value = stateFlow.value.copy(highFeeAcknowledged = true, error = null)
}
