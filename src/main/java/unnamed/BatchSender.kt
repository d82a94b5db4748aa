/*
 * Three invokable classes hold the arguments for a send step and run it when called. The first two
 * switch to Dispatchers.IO and pass their stored fields, in differing orders, to
 * repository.buildTransaction or buildPsbt together with the caller's ImportCallback.
 * BatchSenderForm broadcasts an already signed transaction through the view model's repository,
 * then saves notes and the payee and refreshes the wallet, reporting each outcome by updating
 * uiState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.ArrayList

class BatchSender(private val repository: WalletRepository, private val count: Float, private val items: ArrayList<Recipient>, private val extra: List<String>, private val name: String) {
    suspend operator fun invoke(scope: ImportCallback) = withContext(Dispatchers.IO) { repository.buildTransaction(name, items, extra, count, scope) }
}

class BatchSenderList(private val repository: WalletRepository, private val items: ArrayList<Recipient>, private val count: Float, private val name: String, private val owner: List<String>) {
    suspend operator fun invoke(scope: ImportCallback) = withContext(Dispatchers.IO) { buildPsbt(repository, name, items, scope, count, owner) }
}

class BatchSenderForm(private val sendViewModel: PromptController, private val signedTransaction: String, private val form: SendUiState) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * The note saves and the final sync swallow their own exceptions; any other failure, including
     * one from savePayee after a successful broadcast, reaches the outer catch and sets error with
     * isLoading off.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val state = sendViewModel.uiState
        val repository = sendViewModel.walletRepository
        // This clears any earlier error before broadcasting. Any exception below resets isLoading.
        state.update { it.copy(isLoading = true, error = null) }
        try {
            val wallet = sendViewModel.networkSettings.server()
            val txId = repository.broadcastTransaction(signedTransaction, wallet)
            // With more than one recipient, the note lists each labelled recipient by the first
            // eight address characters, so an address beginning abcdefgh with label Rent becomes
            // "abcdefgh…: Rent", with entries joined by "; ".
            val isBatch = form.recipients.size > 1
            if (isBatch) {
                val lines = form.recipients.filter { !it.label.isBlank() }
                    .mapIndexed { _, recipient -> "${recipient.address.take(8)}…: ${recipient.label}" }
                if (lines.isNotEmpty()) {
                    // A note that cannot be saved does not fail the send.
                    try {
                        repository.saveTransactionNote(form.walletId, txId, "Batch send: " + lines.joinToString("; "))
                    } catch (e: Exception) {
                    }
                }
            } else if (!form.label.isBlank()) {
                try {
                    repository.saveTransactionNote(form.walletId, txId, form.label)
                } catch (e: Exception) {
                }
            }
            // Payees are saved only for single-recipient sends that have the flag set and a
            // non-blank address.
            if (!isBatch && form.savePayeeAfterSend && !form.toAddress.isBlank()) {
                sendViewModel.savePayee(form)
            }
            state.update { it.copy(isLoading = false, broadcastSuccess = true, broadcastTxid = txId) }
            // The send already succeeded, so a failed refresh is ignored.
            try {
                repository.sync(form.walletId, wallet)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            state.update { it.copy(isLoading = false, error = e.message) }
        }
    }
}
