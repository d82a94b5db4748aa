/*
 * Deletes a signer. Kind 0 only calls the repository. Any other kind runs that deletion on
 * Dispatchers.IO, reloads the signers, and writes non-cancellation failures into the state's error
 * field.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SignerDeleter(
    private val viewModel: SignerViewModel,
    private val signerId: String,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> viewModel.repository.deleteSigner(signerId)
            else -> try {
                withContext(Dispatchers.IO) { SignerDeleter(viewModel, signerId, 0)() }
                viewModel.loadSigners()
            } catch (e: Throwable) {
                if (isCancellation(e)) {
                    throw e
                }
                viewModel.stateFlow.update {
                    it.copy(
                        error = describeError("deleting the signer", e)
                    )
                }
            }
        }
    }
}
