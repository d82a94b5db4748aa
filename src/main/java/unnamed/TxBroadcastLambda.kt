/*
 * Runs one step of a signing session as a coroutine body: variant 0 broadcasts the session's PSBT,
 * and any other variant imports a signed PSBT. Each phase writes UI state through updateIfCurrent,
 * so results from a session that has since been replaced are dropped. Both paths clear
 * viewModel.busy in finally, whether they succeed or fail.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Variant 0 broadcasts the session's PSBT; any other variant imports a signed PSBT into the session.
class TxBroadcastLambda(
    private val viewModel: FileSession,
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
    private inline fun updateIfCurrent(transform: (UiState8) -> UiState8) {
        synchronized(viewModel.lock) {
            val current = viewModel.currentSigning
            // The session must be the same object and have the same generation. If a newer session
            // was started, or this one's generation changed, the update is skipped.
            if (current === request && current != null && current.generation == request.generation) {
                viewModel.uiState.update { state ->
                    val live = viewModel.currentSigning
                    // The check is repeated inside update because MutableStateFlow.update can
                    // rerun this lambda when another write lands first. The state must also still
                    // belong to the request's wallet and hold a non-blank PSBT.
                    if (live === request && live != null && live.generation == request.generation &&
                        state.walletId == request.walletId && !state.psbtBase64.isBlank()
                    ) {
                        transform(state)
                    } else {
                        // Returning the state unchanged makes the update a no-op instead of
                        // writing stale results.
                        state
                    }
                }
            }
        }
    }

    private suspend fun runBroadcast() {
        updateIfCurrent { UiState8.copy(it, null, null, true, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524274) }
        try {
            // touchSession is called before the worker task, from inside it through the callback,
            // and again after it returns.
            viewModel.touchSession(request)
            val repository = viewModel.repository
            val txId: String = repository.worker.execute(
                RepositoryTask(repository, endpointUrl, request.unsignedPsbtBase64, { viewModel.touchSession(request) }, null, 2)
            )
            viewModel.touchSession(request)
            updateIfCurrent {
                UiState8.copy(it, txId, null, false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524180)
            }
        } catch (e: SecurityException) {
            // SecurityException is caught before Exception so its message gets the "Security: "
            // prefix. Any other exception with a null message falls back to the fixed text.
            updateIfCurrent { UiState8.copy(it, null, "Security: " + e.message, false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524274) }
        } catch (e: Exception) {
            updateIfCurrent { UiState8.copy(it, null, e.message ?: "Broadcast failed", false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524274) }
        } finally {
            // Runs on success and on every caught failure, so busy is never left set.
            viewModel.busy.set(false)
        }
    }

    private suspend fun importSignedPsbt() {
        updateIfCurrent {
            UiState8.copy(it, null, null, false, true, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 523146)
        }
        try {
            val result = viewModel.repository.importSignedPsbt(request.unsignedPsbtBase64, walletName, endpointUrl)
            viewModel.touchSession(request)
            updateIfCurrent { state ->
                val psbt = result.psbt
                val complete = result.isComplete
                // The signer-return count grows by one from the current state on each successful
                // import. The returned PSBT fills the fifth slot only when the result is complete;
                // otherwise that slot is null.
                UiState8.copy(
                    state, null, null, false, false, if (complete) psbt else null, complete, true,
                    state.collectedSignerReturns + 1, psbt != request.unsignedPsbtBase64, result.details, null, psbt,
                    null, null, false, false, false, false, 518154
                )
            }
        } catch (e: SecurityException) {
            updateIfCurrent { UiState8.copy(it, null, "Security: " + e.message, false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524266) }
        } catch (e: Exception) {
            updateIfCurrent {
                UiState8.copy(it, null, e.message ?: "Signed PSBT import failed", false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524266)
            }
        } finally {
            viewModel.busy.set(false)
        }
    }
}
