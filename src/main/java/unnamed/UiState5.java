package unnamed;

import java.util.Objects;

/**
 * The receive screen's state: the wallet, its current receive address and that address's index,
 * a pay-to identifier, the wallet's name, the address label, the last error, whether a payment
 * request (with an amount) is being made and its amount text, whether an address is being loaded,
 * and a one-off message.
 */
public final class UiState5 {
    public final String walletId;
    public final String address;
    public final int addressIndex;
    public final String payeeId;
    public final String walletName;
    public final String label;
    public final String error;
    public final boolean hasRequest;
    public final String amountInput;
    public final boolean busy;
    public final String message;

    public UiState5(String walletId, String address, int addressIndex, String payeeId, String walletName, String label,
            String error, boolean hasRequest, String amountInput, boolean busy, String message) {
        this.walletId = walletId;
        this.address = address;
        this.addressIndex = addressIndex;
        this.payeeId = payeeId;
        this.walletName = walletName;
        this.label = label;
        this.error = error;
        this.hasRequest = hasRequest;
        this.amountInput = amountInput;
        this.busy = busy;
        this.message = message;
    }

    /** The state of a screen that has loaded nothing yet. */
    public UiState5() {
        this(null, null, 0, null, null, "", null, false, "", false, null);
    }

    /**
     * A copy of state: each set bit of mask keeps the current field instead of the argument, bit 0
     * for walletId through bit 10 for message, in constructor order.
     */
    public static UiState5 copy(UiState5 state, String walletId, String address, int addressIndex, String payeeId,
            String walletName, String label, String error, boolean hasRequest, String amountInput, boolean busy,
            String message, int mask) {
        return new UiState5(
                (mask & 1) != 0 ? state.walletId : walletId,
                (mask & 2) != 0 ? state.address : address,
                (mask & 4) != 0 ? state.addressIndex : addressIndex,
                (mask & 8) != 0 ? state.payeeId : payeeId,
                (mask & 16) != 0 ? state.walletName : walletName,
                (mask & 32) != 0 ? state.label : label,
                (mask & 64) != 0 ? state.error : error,
                (mask & 128) != 0 ? state.hasRequest : hasRequest,
                (mask & 256) != 0 ? state.amountInput : amountInput,
                (mask & 512) != 0 ? state.busy : busy,
                (mask & 1024) != 0 ? state.message : message);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState5)) {
            return false;
        }
        UiState5 that = (UiState5) other;
        return addressIndex == that.addressIndex && hasRequest == that.hasRequest && busy == that.busy
                && Objects.equals(walletId, that.walletId) && Objects.equals(address, that.address)
                && Objects.equals(payeeId, that.payeeId) && Objects.equals(walletName, that.walletName)
                && Objects.equals(label, that.label) && Objects.equals(error, that.error)
                && Objects.equals(amountInput, that.amountInput) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(walletId, address, addressIndex, payeeId, walletName, label, error, hasRequest, amountInput, busy, message);
    }

    @Override
    public String toString() {
        return "UiState5(walletId=" + walletId + ", address=" + address + ", addressIndex=" + addressIndex + ", payeeId=" + payeeId
                + ", walletName=" + walletName + ", label=" + label + ", error=" + error + ", hasRequest=" + hasRequest
                + ", amountInput=" + amountInput + ", busy=" + busy + ", message=" + message + ")";
    }
}
