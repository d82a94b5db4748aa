package unnamed;

/**
 * A callback of the wallet details over its view model, chosen by kind. Kind 1, the labels
 * section's Export Labels: the earlier labels message and error go, then action asks where to save
 * the labels file (the file is written once it is picked: ExtendedKeyViewModel.exportLabels).
 */
public final class ValueChangeAction implements Action {
    public final Action action;
    public final ExtendedKeyViewModel viewModel;
    public final int kind;

    public ValueChangeAction(Action action, ExtendedKeyViewModel viewModel, int kind) {
        this.action = action;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("ValueChangeAction kind " + kind);
        }
        viewModel.labelsMessage.setValue(null);
        WalletState state;
        do {
            state = viewModel.stateFlow.getValue();
        } while (!viewModel.stateFlow.compareAndSet(state, state.withErrorMessage(null)));
        return action.invoke();
    }
}
