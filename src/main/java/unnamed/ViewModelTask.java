package unnamed;


/**
 * A launched effect on a view model (kind 20: the sweep screen loads the wallet it was opened
 * for, the route argument: its name, and its receive address as the sweep's destination).
 */
public final class ViewModelTask implements Function2 {
    public final MessageSink viewModel;
    public final String walletId;
    public final Object completion;
    public final int kind;

    public ViewModelTask(MessageSink viewModel, String walletId, Object completion, int kind) {
        this.viewModel = viewModel;
        this.walletId = walletId;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (walletId == null) {
            return UnitValue.INSTANCE;
        }
        return SweepWorkersKt.loadSweepWallet(viewModel, walletId, (kotlin.coroutines.Continuation) continuation);
    }
}
