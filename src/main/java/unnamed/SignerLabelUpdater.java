/*
 * A callback bound to a signer vault view model, a signer slot index and a shared state, with the
 * variant picking the job. Variant 0 gives the slot a device-type source through the view model.
 * Any other variant takes a saved signer id and finds the matching saved signer in the vault
 * state. It then replaces the signer at the slot with an entry built from that saved signer and
 * sets a status message. Both paths set the shared state to null at the end.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;

import net.tordario.wallet.data.local.entity.SavedSignerEntity;

public final class SignerLabelUpdater implements ActionFunction2 {
    public final int variant;
    public final int $index;
    public final MutableState2 $signerState;
    public final SignerVaultViewModel viewModel;

    public SignerLabelUpdater(SignerVaultViewModel signerVaultViewModel, int i, MutableState2 mutableState2, int i2) {
        this.variant = i2;
        this.viewModel = signerVaultViewModel;
        this.$index = i;
        this.$signerState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState2 mutableState2 = this.$signerState;
        int i2 = this.$index;
        SignerVaultViewModel signerVaultViewModel = this.viewModel;
        switch (i) {
            case 0:
                DeviceInfo deviceType = (DeviceInfo) obj;
                signerVaultViewModel.setSignerSource(i2, deviceType);
                mutableState2.setValue(null);
                return unit;
            default:
                String str = (String) obj;
                MutableStateFlow stateFlow = signerVaultViewModel.state;
                Object value;
                SignerVaultState vaultState;
                // Compare-and-set retry: if another writer changes the state between the read and
                // the write, the loop rereads and rebuilds from the newer value, so that change is
                // kept.
                do {
                    value = stateFlow.getValue();
                    vaultState = (SignerVaultState) value;
                    SavedSignerEntity savedSignerOption = null;
                    Iterator it = vaultState.savedSigners.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // The first saved signer whose id equals str wins; with no match,
                        // vaultState stays as read and the loop writes the same value back.
                        if (CollectionUtils.areEqual(((SavedSignerEntity) next).getId(), str)) {
                            savedSignerOption = (SavedSignerEntity) next;
                            break;
                        }
                    }
                    SavedSignerEntity savedSignerOption2 = savedSignerOption;
                    if (savedSignerOption2 != null) {
                        ArrayList K1 = CollectionJoiner.toMutableList(vaultState.signers);
                        // An index outside the list leaves the signers as they were, yet the
                        // status message below is still set.
                        if (i2 >= 0 && i2 < K1.size()) {
                            // The new entry takes its label, xpub, fingerprint, derivation path,
                            // device type and id from the saved signer; the remaining arguments
                            // are false, null or the empty list.
                            SignerEntry signerItem = (SignerEntry) K1.get(i2);
                            String str2 = savedSignerOption2.getLabel();
                            String str3 = savedSignerOption2.getXpub();
                            String str4 = savedSignerOption2.getFingerprint();
                            String str5 = savedSignerOption2.getDerivationPath();
                            String str6 = savedSignerOption2.getDeviceType();
                            String str7 = savedSignerOption2.getId();

                            // A null fingerprint is stored as an empty string.
                            signerItem = SignerEntry.create(
                                    str2, str3, str4 != null ? str4 : "",
                                    str5, str6,
                                    false,
                                    EmptyList.INSTANCE, null, false, str7);

                            K1.set(i2, signerItem);
                        }

                        // The copy carries the edited signer list and a status message; a label of
                        // Backup gives "Loaded saved signer Backup".
                        SignerVaultState a = SignerVaultState.copy(vaultState, 0, 0, K1, null, 0, false, null,
                                LayoutBlocks.concat("Loaded saved signer ", savedSignerOption2.getLabel()),
                                null, false, 0, null, null, 16187);
                        vaultState = a;
                    }
                } while (!stateFlow.compareAndSet(value, vaultState));
                mutableState2.setValue(null);
                return unit;
        }
    }
}
