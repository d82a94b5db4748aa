package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Variant 0 broadcasts the session's PSBT; any other variant imports a signed PSBT into the session.
class TxBroadcastLambda(
    private val viewModel: BroadcastController,
    private val request: SigningSession,
    private val walletName: String,
    private val endpointUrl: String,
    completion: Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (variant) {
            0 -> runBroadcast()
            else -> importSignedPsbt()
        }
    }

    // Applies the update only while the request is still the active session and its wallet's PSBT is loaded.
    private inline fun updateIfCurrent(transform: (BroadcastUiState) -> BroadcastUiState) {
        synchronized(viewModel.lock) {
            val current = viewModel.signing
            // This is checked under the lock first so that no update starts for a session that is
            // no longer active.
            if (current === request && current != null && current.generation == request.generation) {
                viewModel.state.update { state ->
                    val live = viewModel.signing
                    // update can run this lambda more than once, so the session is checked again
                    // here. If the session was replaced after the outer check, the state is left
                    // unchanged.
                    if (live === request && live != null && live.generation == request.generation &&
                        state.walletId == request.walletId && !state.psbtBase64.isBlank()
                    ) {
                        transform(state)
                    } else {
                        state
                    }
                }
            }
        }
    }

    private suspend fun runBroadcast() {
        updateIfCurrent { it.copy(errorMessage = null, isBroadcasting = true) }
        try {
            viewModel.touchSession(request)
            val repository = viewModel.walletRepository as WalletRepository
            val txId: String = repository.worker.execute(
                RepositoryTask(repository, endpointUrl, request.unsignedPsbtBase64, { viewModel.touchSession(request) }, null, 2)
            )
            viewModel.touchSession(request)
            updateIfCurrent {
                // A broadcast clears the complete PSBT and the completion flag, leaving only the
                // transaction id.
                it.copy(broadcastTxId = txId, isBroadcasting = false, completePsbt = null, isComplete = false)
            }
        } catch (e: SecurityException) {
            updateIfCurrent { it.copy(errorMessage = "Security: " + e.message, isBroadcasting = false) }
        } catch (e: Exception) {
            updateIfCurrent { it.copy(errorMessage = e.message ?: "Broadcast failed", isBroadcasting = false) }
        } finally {
            // The busy flag is released on every exit path, whether the call succeeds or fails.
            viewModel.inFlight.set(false)
        }
    }

    private suspend fun importSignedPsbt() {
        // Results from any earlier import are cleared so they are not shown while this import
        // runs.
        updateIfCurrent {
            it.copy(
                errorMessage = null,
                isProcessingSignedPsbt = true,
                completePsbt = null,
                isComplete = false,
                importDetails = null
            )
        }
        try {
            val result = (viewModel.walletRepository as WalletRepository).importSignedPsbt(request.unsignedPsbtBase64, walletName, endpointUrl)
            viewModel.touchSession(request)
            updateIfCurrent { state ->
                val psbt = result.psbt
                val complete = result.isComplete
                state.copy(
                    errorMessage = null,
                    isProcessingSignedPsbt = false,
                    completePsbt = if (complete) psbt else null,
                    isComplete = complete,
                    hasSignedPsbt = true,
                    importCount = state.importCount + 1,
                    psbtChanged = psbt != request.unsignedPsbtBase64,
                    importDetails = result.details,
                    currentPsbt = psbt
                )
            }
        } catch (e: SecurityException) {
            updateIfCurrent { it.copy(errorMessage = "Security: " + e.message, isProcessingSignedPsbt = false) }
        } catch (e: Exception) {
            updateIfCurrent {
                it.copy(errorMessage = e.message ?: "Signed PSBT import failed", isProcessingSignedPsbt = false)
            }
        } finally {
            viewModel.inFlight.set(false)
        }
    }
}
