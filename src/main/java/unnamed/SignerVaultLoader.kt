package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Reads the Signer Vault (the multisig signers saved for the view model's network) into
 * state.savedSigners. When the screen was opened for one saved signer (signerId) and no slot
 * holds it yet, that signer fills the first slot without a key. A failed read leaves the list
 * as it was and shows the error.
 */
suspend fun SignerVaultViewModel.brainActorLoop() {
    val coin = if (network.isTestnet()) "testnet" else "mainnet"
    state.update { it.copy(savedSignersLoading = true) }
    val saved = try {
        store.listByNetwork(coin)
    } catch (cancelled: CancellationException) {
        state.update { it.copy(savedSignersLoading = false) }
        throw cancelled
    } catch (failure: Throwable) {
        state.update {
            it.copy(savedSignersLoading = false, error = "Could not read Signer Vault: " + (failure.message ?: failure.toString()))
        }
        return
    }
    val wanted = signerId?.let { id -> saved.firstOrNull { it.id == id } }
    state.update { s ->
        var signers = s.signers
        if (wanted != null && signers.none { it.note == wanted.id }) {
            val slot = signers.indexOfFirst { it.xpub.isBlank() }
            if (slot >= 0) {
                signers = signers.toMutableList().also {
                    it[slot] = SignerEntry.create(
                        name = wanted.label,
                        xpub = wanted.xpub,
                        fingerprint = wanted.fingerprint ?: "",
                        path = wanted.derivationPath,
                        type = wanted.deviceType,
                        phoneSigner = false,
                        seedWords = emptyList(),
                        encryptedSeed = null,
                        backedUp = false,
                        note = wanted.id
                    )
                }
            }
        }
        s.copy(savedSigners = saved, savedSignersLoading = false, signers = signers)
    }
}
