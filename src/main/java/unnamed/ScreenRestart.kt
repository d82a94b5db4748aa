package unnamed

/** Re-runs ComposeUiSupport.WalletScreen (raw_tx) with the arguments of its last run, when its group is invalidated. */
class ScreenRestart(
    private val walletId: String,
    private val onBack: Action,
    private val onOpen: Action,
    private val viewModel: DetailViewModel?,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUiSupport.WalletScreen(walletId, onBack, onOpen, viewModel, composer as Composer, ComposeFlags.updateChangedFlags(changed or 1))
        return Unit.INSTANCE
    }
}
