package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the send form's payee (kind 1, launched by the screen's Save payee): [address], already
 * checked for the wallet's network, under [label] in the address book of the form's wallet, through
 * the view model's [SendViewModel.savePayee], which reloads the saved payees afterwards. A failure
 * is the form's error.
 */
class SavePayeeContinuation(
    private val controller: PromptController,
    private val state: SendUiState,
    private val address: DecodedAddress,
    private val label: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 1) { "SavePayeeContinuation kind $kind" }
        try {
            controller.savePayee(state.copy(toAddress = address.address, label = label))
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            controller.setError(e.message ?: "Payee could not be saved")
        }
    }
}
