/*
 * Dispatches an integer index to one of six signer-editor operations chosen by opcode, always
 * invoking the gate action first. Cases 0 and 3 launch a SignerSaveCoroutine in the view model's
 * scope, and the default case passes a null signer source. Cases 1, 2 and 4 rewrite the view
 * model's MutableStateFlow in compareAndSet loops. Those loops rebuild the new state from the
 * latest value on every retry, so a concurrent update is not overwritten.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

public final class EditorActionHandler implements ActionFunction2 {
    public final int opcode;
    public final Action gate;
    public final SignerVaultViewModel editor;

    public EditorActionHandler(Action bindingGate, SignerVaultViewModel multisigEditor, int i2) {
        this.opcode = i2;
        this.gate = bindingGate;
        this.editor = multisigEditor;
    }

    @Override
    public final Object invoke(Object obj) {
        int opcode = this.opcode;
        Unit value = Unit.INSTANCE;
        SignerVaultViewModel viewModel = this.editor;
        Action action = this.gate;
        switch (opcode) {
            case 0: {
                // The argument must be an Integer; unboxing throws on null or any other type.
                int index = (Integer) obj;
                action.invoke();
                // Mode 0 of SignerSaveCoroutine; case 3 launches the same coroutine with mode 1.
                CoroutineLauncher.launch(ModifierFactory.scopeOf(viewModel), null, null, new SignerSaveCoroutine(viewModel, index, null, 0), 3);
                break;
            }
            case 1: {
                int index = (Integer) obj;
                action.invoke();
                MutableStateFlow stateFlow = viewModel.state;
                Object current;
                SignerVaultState currentState;
                ArrayList signersCopy;
                do {
                    current = stateFlow.getValue();
                    currentState = (SignerVaultState) current;
                    // Copied afresh on each retry so an edit from a lost compareAndSet is not
                    // carried over; an out-of-range index leaves the copy unchanged, yet a new
                    // state is still written.
                    signersCopy = CollectionJoiner.toMutableList(currentState.signers);
                    // reset the signer's label to its default numbered name
                    if (index >= 0 && index < signersCopy.size()) {
                        // The path is kept and only the label is replaced, numbered from 1, so
                        // index 0 gets number 1.
                        String key = ((SignerEntry) signersCopy.get(index)).path;
                        signersCopy.set(index, new SignerEntry(HashUtils.withPrefix(index + 1, "Signer "), key));
                    }
                } while (!stateFlow.compareAndSet(current,
                        SignerVaultState.copy(currentState, 0, 0, signersCopy, null, 0, false, null, null, null, false, 0, null, null, 16187)));
                break;
            }
            case 2: {
                int index = (Integer) obj;
                action.invoke();
                MutableStateFlow stateFlow = viewModel.state;
                Object current;
                SignerVaultState currentState;
                do {
                    current = stateFlow.getValue();
                    currentState = (SignerVaultState) current;
                    ArrayList signersCopy = CollectionJoiner.toMutableList(currentState.signers);
                    // keep at least two signers; the threshold never exceeds the signer count
                    if (index >= 0 && index < signersCopy.size() && signersCopy.size() > 2) {
                        signersCopy.remove(index);
                        int signerCount = signersCopy.size();
                        // Example: three signers with threshold 3, minus one, leave 2 signers and
                        // a threshold clamped to 2. When the guard fails, currentState is
                        // unchanged and compareAndSet writes back the same value.
                        int threshold = currentState.requiredSigs;
                        currentState = SignerVaultState.copy(currentState, threshold > signerCount ? signerCount : threshold, signerCount, signersCopy, null, 0, false, null, null, null, false, 0, null, null, 16376);
                    }
                } while (!stateFlow.compareAndSet(current, currentState));
                break;
            }
            case 3: {
                int index = (Integer) obj;
                action.invoke();
                CoroutineLauncher.launch(ModifierFactory.scopeOf(viewModel), null, null, new SignerSaveCoroutine(viewModel, index, null, 1), 3);
                break;
            }
            case 4: {
                int index = (Integer) obj;
                action.invoke();
                MutableStateFlow stateFlow = viewModel.state;
                while (true) {
                    Object current = stateFlow.getValue();
                    // Passes true and the index to copy; which other fields are kept depends on
                    // copy's mask argument.
                    Object updated = SignerVaultState.copy((SignerVaultState) current, 0, 0, null, null, 0, false, null, null, null, true, index, null, null, 14847);
                    if (stateFlow.compareAndSet(current, updated)) {
                        break;
                    }
                }
                break;
            }
            default: {
                int index = (Integer) obj;
                action.invoke();
                // Passes null as the new source for the indexed signer.
                viewModel.setSignerSource(index, null);
                break;
            }
        }
        return value;
    }
}
