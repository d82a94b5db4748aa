/*
 * Runs one of five actions on a shared ViewModelState, chosen by caseIndex. The first two copy the
 * current address or a built BIP21 URI to the clipboard. The third launches a WalletTaskCoroutine
 * for the current payee id. The last two rewrite the state flow through compare-and-set retry
 * loops. Every case returns Unit.INSTANCE.
 */
package unnamed;

public final class ActionLambda implements Action {
    public final int caseIndex;
    public final ViewModelState owner;

    public ActionLambda(ViewModelState viewModel, int i) {
        this.caseIndex = i;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                String addr = ((UiState5) this.owner.state.getValue()).address;
                // Blank values are skipped, so an empty or whitespace address never reaches the
                // clipboard.
                if (!StringUtils.isBlank(addr)) {
                    ClipboardUtils.copyToClipboard(this.owner.clipboard, "Bitcoin Address", addr);
                }
                break;
            case 1:
                String uri = this.owner.buildBip21Uri();
                if (!StringUtils.isBlank(uri)) {
                    ClipboardUtils.copyToClipboard(this.owner.clipboard, "Bitcoin BIP21 URI", uri);
                }
                break;
            case 2:
                String pid = ((UiState5) this.owner.state.getValue()).payeeId;
                if (!StringUtils.isBlank(pid)) {
                    ViewModelState vm = this.owner;
                    // The task starts only when a payee id is present, and gets both the view
                    // model and that id.
                    wi2.D(dy0.A(vm), null, null, new WalletTaskCoroutine(vm, pid, null, 9), 3);
                }
                break;
            case 3:
                kotlinx.coroutines.flow.MutableStateFlow requestFlow = this.owner.state;
                Object current;
                // Each attempt rereads the state and copies it; compareAndSet fails if another
                // update landed in between, and the loop then retries on the newer value.
                while (!requestFlow.compareAndSet(current = requestFlow.getValue(),
                        UiState5.copy((UiState5) current, null, null, 0, null, null, null, null, false, "", false, null, 3711))) {
                }
                break;
            default:
                kotlinx.coroutines.flow.MutableStateFlow error = this.owner.state;
                while (true) {
                    Object cs = error.getValue();
                    // Unlike case 3, this copy passes true for the flag argument and null instead
                    // of an empty string.
                    UiState5 newState = UiState5.copy((UiState5) cs, null, null, 0, null, null, null, null, true, null, false, null, 3967);
                    if (error.compareAndSet(cs, newState)) {
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
