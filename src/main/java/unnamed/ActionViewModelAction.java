package unnamed;

/**
 * Runs the gate, then moves the multisig setup on (kind 0: Continue, once the step is valid) or
 * back (any other kind), as EditorActionRunnable 4 and 3 do.
 */
public final class ActionViewModelAction implements Action {
    public final Action gate;
    public final SignerVaultViewModel viewModel;
    public final int kind;

    public ActionViewModelAction(Action gate, SignerVaultViewModel viewModel, int kind) {
        this.gate = gate;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        gate.invoke();
        return new EditorActionRunnable(viewModel, kind == 0 ? 4 : 3).invoke();
    }
}
