package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the signer import sheet: takes pasted or scanned signer data and the chosen wallet
 * type into its WalletUiState.
 */
public final class OwnerSheet extends CloseableViewModel {
    public final MutableStateFlow<WalletUiState> uiState = StateFlowKt.MutableStateFlow(
            new WalletUiState(EmptyList.INSTANCE, false, false, false, "", "", "", "", "", "", null, null));

    public OwnerSheet() {
    }

    /**
     * Reads signer data: "[fingerprint/path]key" fills fingerprint, derivation path and public key;
     * anything else is taken as the public key alone. label and deviceType replace the current ones
     * when not null. Blank input only sets an error.
     */
    public final void handleInput(String input, String label, String deviceType) {
        String text = input == null ? "" : input.trim();
        if (text.isEmpty()) {
            setError("Nothing to import");
            return;
        }
        String fingerprint = "";
        String path = "";
        String key = text;
        if (text.startsWith("[")) {
            int close = text.indexOf(']');
            if (close < 0) {
                setError("Key origin is not closed with ]");
                return;
            }
            String origin = text.substring(1, close);
            key = text.substring(close + 1).trim();
            int slash = origin.indexOf('/');
            fingerprint = slash < 0 ? origin : origin.substring(0, slash);
            path = slash < 0 ? "" : "m/" + origin.substring(slash + 1).replace('h', '\'');
        }
        while (true) {
            WalletUiState current = uiState.getValue();
            WalletUiState next = WalletUiState.copy(current, null, false, false,
                    label != null ? label : current.label, key, fingerprint, path, null,
                    deviceType != null ? deviceType : current.deviceType, null, null, 1 | 2 | 4 | 256);
            if (uiState.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * Chooses the wallet's script type (e.g. "SINGLE_SIG_NATIVE_SEGWIT"); label and deviceType
     * replace the current ones when not null. Clears any error.
     */
    public final void selectWalletType(String scriptType, String label, String deviceType) {
        while (true) {
            WalletUiState current = uiState.getValue();
            WalletUiState next = WalletUiState.copy(current, null, false, false,
                    label != null ? label : current.label, null, null, null, scriptType,
                    deviceType != null ? deviceType : current.deviceType, null, null, 1 | 2 | 4 | 32 | 64 | 128);
            if (uiState.compareAndSet(current, next)) {
                return;
            }
        }
    }

    private void setError(String message) {
        while (true) {
            WalletUiState current = uiState.getValue();
            WalletUiState next = WalletUiState.copy(current, null, false, false, null, null, null, null, null, null,
                    message, null, 1023);
            if (uiState.compareAndSet(current, next)) {
                return;
            }
        }
    }
}
