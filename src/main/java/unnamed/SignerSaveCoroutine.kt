/*
 * Creates or saves the signer of one slot in SignerVaultViewModel state. createPhoneSigner marks
 * the slot as generating, asks the repository for a phone signer and puts a new entry in that
 * slot. saveSignerManually saves the slot's existing entry, then starts a reload and sets a status
 * message. Both rethrow cancellation and turn any other failure into an error string in state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import net.tordario.wallet.data.local.entity.SavedSignerEntity

private suspend fun createPhoneSigner(viewModel: SignerVaultViewModel, signerIndex: Int) {
    val state = viewModel.state
    // This clears any old error and marks the slot busy before the repository call; the success
    // and failure paths both reset generatingIndex to null.
    state.update { it.copy(error = null, generatingIndex = signerIndex) }

    try {
        val walletService = viewModel.repository
        val phoneSigner = walletService.createPhoneSigner()

        state.update { current ->
            val mutableSigners = current.signers.toMutableList()

            // An index out of range leaves the list unchanged, but generatingIndex is still
            // cleared.
            if (signerIndex >= 0 && signerIndex < mutableSigners.size) {
                // For signerIndex 1 the auto label is "Signer 2", which becomes "Orbit Phone
                // Signer 2"; any other non-blank name is kept.
                val suggestedLabel = "Signer " + (signerIndex + 1)
                var label = mutableSigners[signerIndex].name
                // Blank or auto-numbered labels get the phone signer default
                if (label.isBlank() || label == suggestedLabel) {
                    label = "Orbit Phone Signer " + (signerIndex + 1)
                }

                mutableSigners[signerIndex] = SignerEntry.create(label, phoneSigner.publicDescriptor, phoneSigner.fingerprint, phoneSigner.derivationPath, "CLENCH_PHONE_SIGNER", true, phoneSigner.words as List<String>, phoneSigner.privateDescriptor, false, null)
            }

            current.copy(signers = mutableSigners, generatingIndex = null)
        }
    } catch (throwable: Throwable) {
        // Throwables that isCancellation accepts are rethrown unchanged, so only other failures
        // become an error message.
        if (isCancellation(throwable)) {
            throw throwable
        }

        state.update {
            it.copy(error = "Could not generate phone signer: " + describeError("creating the multisig phone signer", throwable), generatingIndex = null)
        }
    }
}

private suspend fun saveSignerManually(viewModel: SignerVaultViewModel, signerIndex: Int) {
    val state = viewModel.state
    try {
        // A missing slot returns without saving or touching state.
        val signerEntry = state.value.signers.getOrNull(signerIndex) ?: return

        val saved: SavedSignerEntity = viewModel.saveSigner(signerEntry, "manual_save")
        viewModel.startLoad()
        // The message uses the label of the returned saved entity, not the name in the slot's
        // entry.
        state.update { it.copy(error = null, statusMessage = "Saved " + saved.label + " to Signer Vault") }
    } catch (throwable: Throwable) {
        if (isCancellation(throwable)) {
            throw throwable
        }

        state.update { it.copy(error = describeError("saving the signer", throwable)) }
    }
}

/**
 * The save step of one signer slot, launched in the view model's scope: kind 0 makes a phone
 * signer for the slot ([createPhoneSigner]), any other kind saves the slot's signer in the
 * Signer Vault ([saveSignerManually]).
 */
class SignerSaveCoroutine(
    private val viewModel: SignerVaultViewModel,
    private val signerIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            createPhoneSigner(viewModel, signerIndex)
        } else {
            saveSignerManually(viewModel, signerIndex)
        }
    }
}
