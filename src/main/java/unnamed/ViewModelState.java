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
     * The BIP21 URI of the current address: "bitcoin:ADDRESS", with the requested amount (entered
     * in sats, given in BTC) and the label as query parameters when a request is being made and they are not blank; an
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
        // The amount is entered in sats (the field's label) and a BIP21 amount is in BTC.
        Long sats = current.hasRequest && current.amountInput != null ? LongParser.toLongOrNull(current.amountInput.trim()) : null;
        if (sats != null && sats > 0L) {
            uri.append(separator).append("amount=").append(java.math.BigDecimal.valueOf(sats, 8).stripTrailingZeros().toPlainString());
            separator = '&';
        }
        if (current.hasRequest && current.label != null && !current.label.trim().isEmpty()) {
            uri.append(separator).append("label=").append(Uri.encode(current.label.trim()));
        }
        return uri.toString();
    }
}
