package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.ArrayList

class BatchSender(private val repository: WalletRepository, private val count: Int, private val items: ArrayList<Any?>, private val extra: Map<*, *>, private val name: String) {
    /**
     * The repository call runs on the IO dispatcher, whatever thread the caller is on.
     */
    suspend operator fun invoke(scope: ResultScope) = withContext(Dispatchers.IO) { repository.sendBatch(count, items, extra, scope, name) }
}

class BatchSenderList(private val repository: WalletRepository, private val items: List<Any?>, private val count: Int, private val name: String, private val owner: SendContext) {
    suspend operator fun invoke(scope: ResultScope) = withContext(Dispatchers.IO) { repository.sendList(items, count, scope, name, owner) }
}

class BatchSenderForm(private val sendViewModel: SendViewModel, private val signedTransaction: String, private val form: SendUiState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = sendViewModel.state
        val repository = sendViewModel.repository
        // This clears any earlier error before broadcasting. Any exception below resets isSending.
        state.update { it.copy(isSending = true, sendError = null) }
        try {
            val wallet = sendViewModel.walletProvider.currentWallet()
            val txId = repository.broadcast(signedTransaction, wallet)
            // More than one recipient makes this a batch. A batch note joins each labelled
            // recipient, and a single send uses form.label.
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
            // A contact is only saved for single-recipient sends.
            if (!isBatch && form.saveAsContact && !form.error.isBlank()) {
                sendViewModel.saveContact(form)
            }
            // Success is published before the refresh, so the UI does not wait on it.
            state.update { it.copy(isSending = false, isSent = true, txId = txId) }
            // The send already succeeded, so a failed refresh is ignored.
            try {
                repository.refreshWallet(form.walletId, wallet)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            // Only wallet lookup, broadcast or contact failures reach here. Note and refresh
            // failures are swallowed above.
            state.update { it.copy(isSending = false, sendError = e.message) }
        }
    }
}
