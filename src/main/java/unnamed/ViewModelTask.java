package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A launched effect on a view model (kind 20: the sweep screen records the wallet it was opened
 * for, the route argument, as the state's wallet).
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
        if (walletId != null) {
            MutableStateFlow state = viewModel.uiState;
            while (true) {
                Object current = state.getValue();
                UiState next = UiState.copy((UiState) current, walletId, null, null, false, 0L, 0L, null, null, null,
                        false, false, null, null, null, null, false, false, false, false, false, false, null, 0, null,
                        0xFFFFFF & ~1);
                if (state.compareAndSet(current, next)) {
                    break;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
