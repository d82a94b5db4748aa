/*
 * Runs a wallet task for a phone signer session and writes the outcome into the session's shared
 * state flow. A progress callback runs before and after the repository work. The task's result is
 * stored as the signed value, and failures become an error message. Every write clears
 * isBroadcasting. Error writes happen only while the session still matches this job's start time,
 * wallet and request id.
 */
package unnamed

import kotlin.Unit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SignerSyncJob(
    private val signerPhone: PhoneSignerSession,
    private val walletId: String,
    private val txId: String,
    private val label: String,
    private val startedAt: Long,
    private val initialState: SigningUiState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope
    ) {
        val requestId = initialState.requestId
        val phoneStateObserver = signerPhone.stateFlow
        try {
            val progress = SignerSyncJobArtifact(signerPhone, startedAt, walletId, label)
            progress()
            val repository = signerPhone.scope as WalletRepository
            // The session scope is cast to WalletRepository; if it is another type, the
            // ClassCastException lands in the general handler below.
            val sid: String = repository.worker.execute(RepositoryTask(repository, txId, label, progress, null, 2))
            progress()
            do {
                // Retries read-copy-write until compareAndSet succeeds, so a concurrent change to
                // other fields between the read and the write is not lost.
                val current = phoneStateObserver.value
            } while (!phoneStateObserver.compareAndSet(current, current.copy(error = null, signed = sid, isBroadcasting = false)))
        } catch (securityException: SecurityException) {
            if (signerPhone.matches(startedAt, walletId, requestId)) {
                do {
                    val current = phoneStateObserver.value
                    val updated = current.copy(error = "Security: ${securityException.message}", isBroadcasting = false)
                } while (!phoneStateObserver.compareAndSet(current, updated))
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of reporting it as a
            // broadcast error.
            if (exception is CancellationException) throw exception
            if (!signerPhone.matches(startedAt, walletId, requestId)) {
                return
            }
            do {
                val current = phoneStateObserver.value
                // Falls back to a fixed hint when the exception carries no message.
                val message = exception.message
                    ?: "Broadcast failed. If more signatures are required, export the signed PSBT and continue with another signer."
            } while (!phoneStateObserver.compareAndSet(current, current.copy(error = message, isBroadcasting = false)))
        }
    }
}
