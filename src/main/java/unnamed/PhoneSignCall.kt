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

/**
 * Signs the session's loaded PSBT of wallet [walletId] with the phone signer: refused (the
 * session's error) while it is still being verified or its high fee isn't accepted; else a
 * PendingSignature of the request goes to [PhoneSignerSession.finishTask], which signs it
 * (WalletTaskContinuation 6, PhoneSignCall) — through the biometric prompt when the session asks
 * for authentication.
 */
fun PhoneSignerSession.sign(walletId: String, host: BiometricHost?, context: android.content.Context) {
    val state = stateFlow.value
    if (state.isLoading || state.isSigned) return
    when {
        state.verificationPending || state.proposal == null -> setError("Wait for transaction verification before signing")
        state.highFee && !state.highFeeAcknowledged -> setError("Confirm the high network fee before signing")
        else -> {
            val task = PendingSignature(generation, walletId, state.fingerprint)
            pendingTask = task
            stateFlow.value = stateFlow.value.copy(isSigning = true, error = null)
            if (!state.needsAuthentication) {
                finishTask(task)
            } else {
                NetworkKindMapper.authenticate(host, context, "Authenticate phone signer", Action { finishTask(task); kotlin.Unit },
                    ActionFunction(13, this, task))
            }
        }
    }
}

/** The user accepts the loaded PSBT's unusually high fee. */
fun PhoneSignerSession.acknowledgeHighFee() {
    stateFlow.value = stateFlow.value.copy(highFeeAcknowledged = true, error = null)
}
