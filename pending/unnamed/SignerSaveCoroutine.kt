package unnamed

import kotlinx.coroutines.flow.update
import net.tordario.wallet.data.local.entity.SavedSignerEntity

/**
 * Clears any earlier error and records which slot is generating before the slow phone signer
 * creation starts.
 */
private suspend fun createPhoneSigner(viewModel: SignerVaultViewModel, signerIndex: Int) {
    val state = viewModel.state
    state.update { it.copy(errorMessage = null, generatingIndex = signerIndex) }

    try {
        val walletService = viewModel.repository as WalletService
        val phoneSigner = walletService.createPhoneSigner()

        state.update { current ->
            val mutableSigners = current.signers.toMutableList()

            // The list may have changed while the signer was created, so an out-of-range index
            // leaves signers unchanged but still clears generatingIndex.
            if (signerIndex >= 0 && signerIndex < mutableSigners.size) {
                val suggestedLabel = "Signer " + (signerIndex + 1)
                var label = mutableSigners[signerIndex].label
                // Blank or auto-numbered labels get the phone signer default
                if (label.isBlank() || label == suggestedLabel) {
                    label = "Orbit Phone Signer " + (signerIndex + 1)
                }

                mutableSigners[signerIndex] = SignerEntry.create(label, phoneSigner.xpub, phoneSigner.fingerprint, phoneSigner.path, "CLENCH_PHONE_SIGNER", true, phoneSigner.accountIndex, phoneSigner.network, false, null)
            }

            current.copy(signers = mutableSigners, generatingIndex = null)
        }
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so it ends the coroutine instead of showing up as an error
        // message.
        if (DirectionResolver.isCancellation(throwable)) {
            throw throwable
        }

        state.update {
            it.copy(errorMessage = "Could not generate phone signer: " + DirectionResolver.describeError("creating the multisig phone signer", throwable))
        }
    }
}

private suspend fun saveSignerManually(viewModel: SignerVaultViewModel, signerIndex: Int) {
    val state = viewModel.state
    try {
        // An out-of-range index returns silently, with no error or status message.
        val signerEntry = state.value.signers.getOrNull(signerIndex) ?: return

        val saved: SavedSignerEntity = viewModel.saveSigner(signerEntry, "manual_save")
        viewModel.startLoad()
        state.update { it.copy(errorMessage = null, statusMessage = "Saved " + saved.label + " to Signer Vault") }
    } catch (throwable: Throwable) {
        if (DirectionResolver.isCancellation(throwable)) {
            throw throwable
        }

        state.update { it.copy(errorMessage = DirectionResolver.describeError("saving the signer", throwable)) }
    }
}
