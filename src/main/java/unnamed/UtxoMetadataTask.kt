package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.tordario.wallet.data.local.entity.UtxoMetadataEntity

/**
 * The UTXO list's freeze toggle (ItemUpdateAction 2): freezes the output [outpoint] ("txid:vout")
 * of wallet [walletId], or thaws it when frozen, and shows the change in [store]'s list
 * (syncFrozenMetadata).
 */
class UtxoMetadataSync(
    private val store: UtxoRequest,
    private val outpoint: String,
    private val walletId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        store.syncFrozenMetadata(outpoint, walletId, store.uiState as MutableStateFlow<UtxoSetState>)
    }
}

/**
 * Stores the label being edited on the UTXO list for its output (keeping the output's frozen
 * flag), closes the editor and shows the label in the list.
 */
fun UtxoRequest.saveEditedLabel() {
    val request = this
    ModifierFactory.scopeOf(this).launch {
        val state = request.uiState.value as UtxoSetState
        val outpoint = state.editingAddress ?: return@launch
        val label = state.editingLabel?.trim()?.takeIf { it.isNotEmpty() }
        val existing = request.metadataDao.find(outpoint) as UtxoMetadataEntity?
        request.metadataDao.save(UtxoMetadataEntity(outpoint, state.walletId ?: "", label, existing?.isFrozen == true))
        @Suppress("UNCHECKED_CAST")
        (request.uiState as MutableStateFlow<UtxoSetState>).update { current ->
            UtxoSetState.copy(current, null, current.utxos.map { item ->
                if ((item as Utxo).outpoint() == outpoint) item.withLabel(label) else item
            }, false, null, false, null, null, 0x7F and (2 or 16 or 32 or 64).inv())
        }
    }
}
