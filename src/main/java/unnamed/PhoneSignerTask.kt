package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelrador.Psbt

/**
 * The phone signer's coroutine bodies, chosen by kind. Kind 3 (launched by
 * PhoneSignerSession.redeem) verifies the PSBT the session just took: it must be readable, and its
 * fee is checked the way the send review checks it (more than 80 sat/vB needs the user's
 * acknowledgement). Then the session state gets the PSBT, its payment fingerprint (the request
 * the signature is for) and the verified file as the proposal to sign. Nothing is written once a
 * later redeem or fail moved the session on ([generation] no longer matches).
 */
class PhoneSignerTask(
    private val kind: Int,
    private val generation: Long,
    completion: Continuation<*>?,
    private val session: PhoneSignerSession,
    private val file: SignerFile,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 3) { "PhoneSignerTask kind $kind" }
        if (!session.matches(generation, file.job, file.nodeId)) return
        update { it.copy(isLoading = true, verificationPending = true, error = null) }
        val highFee = try {
            withContext(Dispatchers.IO) { exceedsFeeLimit(file.psbt) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (session.matches(generation, file.job, file.nodeId)) {
                update {
                    it.copy(
                        isLoading = false,
                        verificationPending = false,
                        error = "The PSBT could not be verified: ${e.message ?: e.javaClass.simpleName}",
                    )
                }
            }
            return
        }
        if (!session.matches(generation, file.job, file.nodeId)) return
        update {
            it.copy(
                fingerprint = file.nodeId,
                unsignedPsbt = file.psbt,
                isLoading = false,
                verificationPending = false,
                proposal = file,
                highFee = highFee,
                highFeeAcknowledged = false,
                error = null,
                // Signing asks for the biometric prompt while biometrics for sending are on.
                needsAuthentication = session.signerClock.isBiometricEnabled(),
            )
        }
    }

    /** Applies [change] to the session state, retrying until it lands on an unchanged value. */
    private inline fun update(change: (SigningUiState) -> SigningUiState) {
        val state = session.stateFlow
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, change(current))) return
        }
    }

    private companion object {
        /** The fee rate above which the user must acknowledge the fee, as in the send review. */
        const val HIGH_FEE_SAT_PER_VB = 80.0

        /**
         * Whether the PSBT pays more than [HIGH_FEE_SAT_PER_VB]: its fee over the virtual size of
         * its unsigned transaction. The signatures still to come add weight, so the rate is an
         * upper bound and the check errs towards asking. Throws when the PSBT can't be read or its
         * fee can't be worked out (an input without its previous output).
         */
        fun exceedsFeeLimit(psbtBase64: String?): Boolean {
            SigningState.requireValidPsbt(psbtBase64)
            Psbt(psbtBase64!!.trim()).use { psbt ->
                val feeSat = psbt.fee_s_VKNKU()
                psbt.extractTx().use { tx ->
                    val vbytes = tx.vsize_s_VKNKU()
                    return vbytes > 0L && feeSat.toDouble() / vbytes.toDouble() > HIGH_FEE_SAT_PER_VB
                }
            }
        }
    }
}
