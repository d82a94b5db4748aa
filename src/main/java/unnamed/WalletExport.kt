package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.TransactionLabelEntity
import org.json.JSONObject

/** What a wallet export holds. */
enum class ExportFormat {
    /** The wallet's public descriptors (receive, then change), one a line: restores it watch-only. */
    DESCRIPTOR,

    /** The wallet's transaction labels as BIP-329 JSONL. */
    LABELS,
}

/** Where an export is saved: a document the user picked, and the text to write into it. */
class OutputTarget(
    @JvmField val uri: Uri,
    @JvmField val text: String,
)

/** The export text of stored wallet walletId in format; fails when no such wallet is stored. */
suspend fun exportWallet(repository: WalletRepository, walletId: String, format: ExportFormat): String {
    val wallet = repository.walletDao.getWalletByName(walletId)
        ?: throw IllegalStateException("Wallet not found")
    return when (format) {
        ExportFormat.DESCRIPTOR -> wallet.descriptor + "\n" + wallet.changeDescriptor + "\n"
        ExportFormat.LABELS -> {
            val out = StringBuilder()
            for (row in repository.labelDao.getForWallet(walletId) as List<*>) {
                val label = row as TransactionLabelEntity
                // BIP-329: one JSON object a line; a transaction label has type "tx" and its txid as ref.
                out.append(JSONObject().put("type", "tx").put("ref", label.txid).put("label", label.label).toString())
                out.append('\n')
            }
            out.toString()
        }
    }
}

/**
 * Writes target's text (UTF-8) into its document, replacing what it held, on the IO dispatcher,
 * for a state machine: returns the number of bytes written, or COROUTINE_SUSPENDED and resumes
 * continuation with it. walletId is the exported wallet, which must still be stored.
 */
fun WalletRepository.saveOutput(walletId: String?, target: OutputTarget?, continuation: Continuation<*>): Any? {
    val repository = this
    val block: suspend () -> Int = {
        requireNotNull(target) { "No document to save to" }
        if (walletId == null || repository.walletDao.getWalletByName(walletId) == null) {
            throw IllegalStateException("Wallet not found")
        }
        withContext(Dispatchers.IO) {
            val bytes = target.text.toByteArray(Charsets.UTF_8)
            val stream = repository.context.contentResolver.openOutputStream(target.uri, "wt")
                ?: throw IllegalStateException("Cannot open the chosen document")
            stream.use { it.write(bytes) }
            bytes.size
        }
    }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Int>)
}
