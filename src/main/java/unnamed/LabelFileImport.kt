package unnamed

import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.TransactionLabelEntity
import org.json.JSONObject

/**
 * The labels file picked for wallet walletId (WALLET_LABEL_IMPORT, asked for by the wallet details'
 * Import Labels), when there is one: its BIP-329 JSON lines, as SwitchInvoker 3 writes them (type
 * "tx", the txid as "ref", the label), become the wallet's transaction labels (keyRepository, a
 * label replacing the one of the same transaction); lines of other types are passed over. A file
 * that can't be read shows why in the state's errorMessage.
 */
fun ExtendedKeyViewModel.importLabels(files: BackupRepository, walletId: String) {
    val file = files.takeResult(BackupAction.WALLET_LABEL_IMPORT, WalletLabelSource(walletId)) ?: return
    labelsTask("import") {
        var count = 0
        val text = context.contentResolver.openInputStream(Uri.parse(file.uri))!!.use { it.readBytes().toString(Charsets.UTF_8) }
        for (line in text.lines()) {
            if (line.isBlank()) continue
            val entry = JSONObject(line)
            if (entry.getString("type") != "tx" || !entry.has("label")) continue
            val txid = entry.getString("ref")
            keyRepository.save(TransactionLabelEntity("$walletId:$txid", walletId, txid, entry.getString("label"), System.currentTimeMillis()))
            count++
        }
        "Imported $count labels"
    }
}

/**
 * The file picked to save wallet walletId's labels in (WALLET_LABEL_EXPORT, asked for by Export
 * Labels), when there is one: each stored transaction label becomes one BIP-329 JSON line in it,
 * as SwitchInvoker 3 writes it (the newest label of a transaction only).
 */
fun ExtendedKeyViewModel.exportLabels(files: BackupRepository, walletId: String) {
    val file = files.takeResult(BackupAction.WALLET_LABEL_EXPORT, WalletLabelSource(walletId)) ?: return
    labelsTask("export") {
        val labels = (keyRepository.getForWallet(walletId) as List<*>).map { it as TransactionLabelEntity }.distinctBy { it.txid }
        val text = labels.joinToString("") { SwitchInvoker(3).invoke(it) as String + "\n" }
        context.contentResolver.openOutputStream(Uri.parse(file.uri), "wt")!!.use { it.write(text.toByteArray(Charsets.UTF_8)) }
        "Exported ${labels.size} labels"
    }
}

/**
 * Runs a labels import or export (what, for its error) on the IO dispatcher in this view model's
 * scope: its result text goes to labelsMessage, a failure to the state's errorMessage; both are
 * cleared as it starts.
 */
private fun ExtendedKeyViewModel.labelsTask(what: String, work: suspend () -> String) {
    labelsMessage.value = null
    stateFlow.update { it.withErrorMessage(null) }
    ModifierFactory.scopeOf(this).launch {
        try {
            labelsMessage.value = withContext(Dispatchers.IO) { work() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val error = "Labels $what failed: " + (e.message ?: e.javaClass.simpleName)
            stateFlow.update {
                WalletState.copy(it, null, null, false, false, false, null, 0, null, null, null, null, null, null, null, null,
                    null, null, null, false, error, false, null, null, null, null, false, false, false, null, (1 shl 19).inv())
            }
        }
    }
}
