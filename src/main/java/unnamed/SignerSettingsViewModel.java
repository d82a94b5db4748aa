/*
 * Holds signer settings as an immutable UiState2 inside a MutableStateFlow, exposed read-only as
 * stateFlow. The state starts with empty strings, false flags, "zpub" in the sixth slot and an
 * empty list. Each change copies the current state and swaps the copy in by compare-and-set. The
 * swap is retried until no other writer has changed the state in between.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SignerSettingsViewModel extends CloseableViewModel {
    public final DatabaseKeyStore scope;
    public final WalletRepository storage;
    public final WalletCacheLeases signerSource;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public SignerSettingsViewModel(WalletRepository storage, DatabaseKeyStore scope, WalletCacheLeases signerSource) {
        super();

        this.storage = storage;
        this.scope = scope;
        this.signerSource = signerSource;
        this.state = StateFlowKt.MutableStateFlow(new UiState2(
                "", false, false, false, "", "zpub", "", "", false, null, false,
                EmptyList.INSTANCE, null, null));
        this.stateFlow = AsStateFlow.readOnly(state);
    }

    /**
     * Passes str in the tenth slot of the copy, the slot that starts as null.
     */
    public final void setXpub(String str) {
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, UiState2.copy((UiState2) value, null, false, false, false, null, null, null, null, false, str, false, null, null, null, 15871)));
    }

    /**
     * On clearing, the empty list is passed in the list slot of the copy, so the state drops any
     * list entries.
     */
    @Override
    public final void onCleared() {
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, UiState2.copy((UiState2) value, null, false, false, false, null, null, null, null, false, null, false, EmptyList.INSTANCE, null, null, 13311)));
    }
}
