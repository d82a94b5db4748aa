/*
 * Runs one of five no-argument signer-editor actions on a SignerVaultViewModel chosen by opcode,
 * returning Unit in every case.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditorActionRunnable implements Action {
    public final int opcode;
    public final SignerVaultViewModel editor;

    public EditorActionRunnable(SignerVaultViewModel multisigEditor, int i2) {
        this.opcode = i2;
        this.editor = multisigEditor;
    }

    @Override
    public final Object invoke() {
        int opcode = this.opcode;
        Unit value = Unit.INSTANCE;
        SignerVaultViewModel viewModel = this.editor;
        switch (opcode) {
            case 0:
                // Retries compareAndSet with a copy built from the latest state until it succeeds;
                // which fields the copy changes is set by its mask, the other arguments being
                // defaults.
                MutableStateFlow mutableStateFlow = viewModel.state;
                while (true) {
                    Object current = mutableStateFlow.getValue();
                    SignerVaultState signerVaultState = (SignerVaultState) current;
                    Object updated = SignerVaultState.copy(signerVaultState, 0, 0, null, null, 0, false, null, null, null, false, 0, null, null, 16319);
                    if (mutableStateFlow.compareAndSet(current, updated)) {
                        break;
                    }
                }
                return value;
            case 1:
                viewModel.clearError();
                return value;
            case 2:
                // Sets a fixed error message; the clipboard itself is not read here.
                viewModel.setError("Clipboard is empty");
                return value;
            case 3:
                viewModel.decrementSignerCount();
                return value;
            default:
                // Increments only when validate returns true; otherwise no increment happens.
                if (viewModel.validate()) {
                    viewModel.incrementSignerCount();
                }
                return value;
        }
    }
}
