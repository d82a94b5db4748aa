package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The state of the UTXO list screen: the wallet, its unspent outputs (Utxo), loading and error,
 * and the label being edited (whether the label dialog is open, for which address, its text).
 */
public final class UtxoSetState {
    public final String walletId;
    public final List utxos;
    public final boolean isLoading;
    public final String error;
    public final boolean isEditingLabel;
    public final String editingAddress;
    public final String editingLabel;

    public UtxoSetState(String walletId, List utxos, boolean isLoading, String error, boolean isEditingLabel,
                        String editingAddress, String editingLabel) {
        this.walletId = walletId;
        this.utxos = utxos;
        this.isLoading = isLoading;
        this.error = error;
        this.isEditingLabel = isEditingLabel;
        this.editingAddress = editingAddress;
        this.editingLabel = editingLabel;
    }

    /**
     * A copy with the given values, except that each set mask bit keeps the current field: 1
     * walletId, 2 utxos, 4 isLoading, 8 error, 16 isEditingLabel, 32 editingAddress, 64
     * editingLabel.
     */
    public static UtxoSetState copy(UtxoSetState state, String walletId, List utxos, boolean isLoading, String error,
                                    boolean isEditingLabel, String editingAddress, String editingLabel, int mask) {
        return new UtxoSetState((mask & 1) != 0 ? state.walletId : walletId, (mask & 2) != 0 ? state.utxos : utxos,
                (mask & 4) != 0 ? state.isLoading : isLoading, (mask & 8) != 0 ? state.error : error,
                (mask & 16) != 0 ? state.isEditingLabel : isEditingLabel,
                (mask & 32) != 0 ? state.editingAddress : editingAddress,
                (mask & 64) != 0 ? state.editingLabel : editingLabel);
    }

    /** The same as {@link #copy}. */
    public static UtxoSetState copy$default(UtxoSetState state, String walletId, List utxos, boolean isLoading, String error,
                                            boolean isEditingLabel, String editingAddress, String editingLabel, int mask) {
        return copy(state, walletId, utxos, isLoading, error, isEditingLabel, editingAddress, editingLabel, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UtxoSetState)) {
            return false;
        }
        UtxoSetState s = (UtxoSetState) other;
        return Objects.equals(walletId, s.walletId) && Objects.equals(utxos, s.utxos) && isLoading == s.isLoading
                && Objects.equals(error, s.error) && isEditingLabel == s.isEditingLabel
                && Objects.equals(editingAddress, s.editingAddress) && Objects.equals(editingLabel, s.editingLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(walletId, utxos, isLoading, error, isEditingLabel, editingAddress, editingLabel);
    }

    @Override
    public String toString() {
        return "UtxoSetState(walletId=" + walletId + ", utxos=" + utxos + ", isLoading=" + isLoading + ", error=" + error
                + ", isEditingLabel=" + isEditingLabel + ", editingAddress=" + editingAddress + ", editingLabel=" + editingLabel + ")";
    }
}
