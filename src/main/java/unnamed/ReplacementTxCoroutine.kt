/*
 * Builds a replacement for a pending transaction through the wallet repository, either a fee bump
 * or a cancellation, checks the resulting draft and publishes its hash, draft and title into the
 * given states. The loading state is raised for the whole run and lowered in finally, and an
 * exception from any step becomes a prefixed message in the error state.
 */
package unnamed

class ReplacementTxCoroutine(
  private val walletRef: WalletViewModel,
  private val transactionId: String,
  private val memo: String,
  private val feeRate: Float,
  private val loadingState: MutableState2,
  private val errorState: MutableState2,
  private val hashState: MutableState2,
  private val resultState: MutableState2,
  private val titleState: MutableState2,
  private val successState: MutableState2,
  private val variant: Int) {

  // Variant 0 builds a fee bump, any other value a cancellation replacement.
  suspend fun run() {
    loadingState.value = true
    // Clearing the previous error first means a successful retry shows no stale message.
    errorState.value = null
    try {
      val session: WalletRepository = walletRef.repository

      val submittedHash: String = if (variant == 0) {
        // The fee bump call takes the fee rate before the memo, while the cancellation call below
        // takes the memo first.
        session.createFeeBumpTransaction(transactionId, feeRate, memo)
      } else {
        session.createCancellationTransaction(transactionId, memo, feeRate)
      }
      val draft: TransactionDraft = session.getTransactionDraft(transactionId, submittedHash)
      val validation = UtilHelpers.validateFee(draft)
      // A non-null result from validateFee is used as the error message, and throwing it sends it
      // through the same catch as repository failures, so none of the result states are set.
      if (validation != null) {
        throw IllegalStateException(validation)
      }

      hashState.value = submittedHash
      resultState.value = draft
      titleState.value = if (variant == 0) "Fee Bump" else "Cancellation Replacement"
      successState.value = false
    } catch (error: Exception) {
      val prefix = if (variant == 0) "Failed to create fee bump: " else "Failed to create cancellation replacement: "
      errorState.value = prefix + (error.message ?: "unknown error")
    } finally {
      loadingState.value = false
    }
  }
}
