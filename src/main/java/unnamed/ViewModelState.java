package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The receive screen's view model: its state (a UiState5), the wallet repository, the clipboard. */
public final class ViewModelState extends CloseableViewModel {
    public final WalletRepository repository;
    public final ClipboardManager clipboard;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new UiState5());

    public ViewModelState(WalletRepository repository, Context context) {
        this.repository = repository;
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The BIP21 URI of the current address: "bitcoin:ADDRESS", with the requested amount (in BTC)
     * and the label as query parameters when a request is being made and they are not blank; an
     * empty string while there is no address.
     */
    public String buildBip21Uri() {
        UiState5 current = (UiState5) state.getValue();
        String address = current.address;
        if (address == null || address.isEmpty()) {
            return "";
        }
        StringBuilder uri = new StringBuilder("bitcoin:").append(address);
        char separator = '?';
        if (current.hasRequest && current.amountInput != null && !current.amountInput.trim().isEmpty()) {
            uri.append(separator).append("amount=").append(Uri.encode(current.amountInput.trim()));
            separator = '&';
        }
        if (current.hasRequest && current.label != null && !current.label.trim().isEmpty()) {
            uri.append(separator).append("label=").append(Uri.encode(current.label.trim()));
        }
        return uri.toString();
    }
}
