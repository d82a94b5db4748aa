/*
 * Helpers that run repository or DAO work and publish the outcome: address fetches widen a
 * per-keychain window in a state flow, imports are parsed on the IO dispatcher, and frozen toggles
 * are saved before the UTXO list is updated.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.UtxoMetadataEntity
import org.pelrador.KeychainKind

// Number of extra addresses added to the scan window on each request.
private const val BASE_GAP_LIMIT = 20

internal suspend fun CoroutineScope.syncExternalAndInternal(
    state: SyncState,
    address: String,
    wallet: WalletRepository,
    flow: MutableStateFlow<SyncState>
) {
    try {
        if (state.mode == 0) {
            // With externalLimit 20 the request asks for 40 addresses and stores 40, so the next
            // call asks for 60; the base comes from the passed state, not the flow's current
            // value.
            val limit = BASE_GAP_LIMIT + state.externalLimit
            val result = wallet.getAddresses(address, KeychainKind.EXTERNAL, limit)
            flow.update { it.copy(externalAddresses = result, isLoading = false, externalLimit = limit) }
        } else {
            val limit = BASE_GAP_LIMIT + state.internalLimit
            val result = wallet.getAddresses(address, KeychainKind.INTERNAL, limit)
            flow.update { it.copy(internalAddresses = result, isLoading = false, internalLimit = limit) }
        }
    } catch (e: Exception) {
        // On failure only the loading flag and error change, so the address lists and limits stay
        // as they were.
        flow.update { it.copy(isLoading = false, error = e.message) }
    }
}

internal suspend fun ImportCallback.runImport(
    mode: Int,
    wallet: WalletRepository,
    input: String
): Any {
    return withContext(Dispatchers.IO) {
        // Mode 0 parses a descriptor through the repository instance, and any other mode parses a
        // PSBT through WalletRepository itself.
        if (mode == 0) {
            wallet.parseDescriptorInput(input)
        } else {
            WalletRepository.parsePsbt(input) as Any
        }
    }
}

internal suspend fun UtxoRequest.syncFrozenMetadata(
    address: String,
    wallet: String,
    flow: MutableStateFlow<UtxoSetState>
) {
    val existing = metadataDao.find(address) as UtxoMetadataEntity?
    // Toggle the frozen flag; a UTXO without metadata becomes frozen.
    val newIsFrozen = existing?.isFrozen != true
    metadataDao.save(
        UtxoMetadataEntity(
            address,
            wallet,
            existing?.label,
            newIsFrozen
        )
    )
    // Only items whose outpoint equals the given address take the new frozen value, and every
    // other item is kept unchanged.
    flow.update { state ->
        UtxoSetState.copy(state, null,
            state.utxos.map { item ->
                if ((item as Utxo).outpoint() == address) item.withFrozen(newIsFrozen) else item
            }, false, null, false, null, null, 0x7F and 2.inv()
        )
    }
}
