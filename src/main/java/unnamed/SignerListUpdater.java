/*
 * Applies an origin edit to a SignerVaultViewModel. The edit arrives as a signer index plus an
 * optional fingerprint and derivation. Kind 0 writes the change straight into the view model's
 * state flow and any other kind hands all three arguments to updateSigner; both return Unit.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class SignerListUpdater implements TriFunction {
    public final int kind;
    public final SignerVaultViewModel viewModel;

    public SignerListUpdater(SignerVaultViewModel signerVaultViewModel, int i) {
        this.kind = i;
        this.viewModel = signerVaultViewModel;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = (Integer) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        Unit unit = Unit.INSTANCE;
        SignerVaultViewModel signerVaultViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                MutableStateFlow state = signerVaultViewModel.state;
                Object value;
                SignerVaultState vaultState;
                ArrayList signers;
                // Read, copy, then compareAndSet. If another writer changes the state between
                // getValue and compareAndSet, the list is rebuilt from the fresh value and the
                // edit is tried again, so a concurrent change is not overwritten.
                do {
                    value = state.getValue();
                    vaultState = (SignerVaultState) value;
                    signers = CollectionJoiner.toMutableList(vaultState.signers);
                    // An out-of-range index, such as -1 or the list size, edits nothing, but the
                    // loop still swaps in a copy of the state.
                    if (index >= 0 && index < signers.size()) {
                        SignerEntry signer = (SignerEntry) signers.get(index);
                        String fingerprint;
                        // A null argument keeps the signer's current value. A fingerprint that
                        // normalizeFingerprint rejects with null becomes "", which clears it. A
                        // derivation that normalizeDerivation rejects is kept exactly as typed.
                        if (str != null) {
                            List rules = KeyOriginParser.rules;
                            fingerprint = KeyOriginParser.normalizeFingerprint(str);
                            if (fingerprint == null) {
                                fingerprint = "";
                            }
                        } else {
                            fingerprint = signer.fingerprint;
                        }
                        String derivation;
                        if (str2 != null) {
                            List rules2 = KeyOriginParser.rules;
                            derivation = KeyOriginParser.normalizeDerivation(str2);
                            if (derivation == null) {
                                derivation = str2;
                            }
                        } else {
                            derivation = signer.path;
                        }
                        signers.set(index, SignerEntry.copy(signer, null, null, fingerprint, derivation, null, false, null, 499));
                    }
                } while (!state.compareAndSet(value, SignerVaultState.copy(vaultState, 0, 0, signers, null, 0, false, null, null, null, false, 0, null, null, 16379)));
                return unit;
            default:
                signerVaultViewModel.updateSigner(index, str, str2);
                return unit;
        }
    }
}
