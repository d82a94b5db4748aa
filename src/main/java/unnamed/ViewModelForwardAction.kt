package unnamed

import kotlinx.coroutines.launch

/**
 * Kind 16: Create Wallet of the multisig setup's last step. Once the step is valid, creates the
 * wallet ([createVaultWallet]) in the view model's scope and hands its id to [onCreated].
 */
class ViewModelForwardAction(
    private val kind: Int,
    private val viewModel: SignerVaultViewModel,
    private val onCreated: ActionFunction2<Any?, Any?>,
) : Action {
    override fun invoke(): Any? {
        check(kind == 16) { "ViewModelForwardAction kind $kind" }
        if (viewModel.validate()) {
            ModifierFactory.scopeOf(viewModel).launch { createVaultWallet(viewModel, onCreated) }
        }
        return Unit.INSTANCE
    }
}
