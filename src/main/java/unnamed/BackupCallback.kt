package unnamed

import kotlinx.coroutines.flow.update

/**
 * Kind 2: a phone signer slot's seed backup. It is handed the slot's index with what was done
 * (WalletHolder): "show" and "hide" show or hide the seed words on the slot's card,
 * "backed_up" records that the words were written down (and hides them).
 */
class BackupCallback(
    private val gate: Action,
    @Suppress("UNUSED_PARAMETER") navigator: BackupRepository?,
    @Suppress("UNUSED_PARAMETER") walletName: String?,
    @Suppress("UNUSED_PARAMETER") walletDescriptor: String?,
    private val viewModel: SignerVaultViewModel,
    private val kind: Int,
) : ActionFunction2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        check(kind == 2) { "BackupCallback kind $kind" }
        gate.invoke()
        val action = p1 as WalletHolder
        val index = action.target as Int
        viewModel.state.update { state ->
            val signers = state.signers.toMutableList()
            if (index in signers.indices) {
                val slot = signers[index]
                signers[index] = when (action.value) {
                    "show" -> slot.copy(seedPhraseVisible = true)
                    "hide" -> slot.copy(seedPhraseVisible = false)
                    else -> slot.copy(backedUp = true, seedPhraseVisible = false)
                }
            }
            state.copy(signers = signers)
        }
        return Unit.INSTANCE
    }
}
