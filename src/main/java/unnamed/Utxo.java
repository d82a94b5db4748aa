package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** One output as the UTXO list shows it: where it is, its address and label, and its flags. */
public final class Utxo implements Serializable {
    public final String txid;
    public final int vout;
    public final String address;
    /** The user's label of the address, or null. */
    public final String label;
    /** Chosen by the user for the next transaction. */
    public final boolean selected;
    /** Excluded from coin selection. */
    public final boolean frozen;
    /** Already spent (shown for history; never offered for spending). */
    public final boolean spent;

    public Utxo(String txid, int vout, String address, String label, boolean selected, boolean frozen, boolean spent) {
        this.txid = txid;
        this.vout = vout;
        this.address = address;
        this.label = label;
        this.selected = selected;
        this.frozen = frozen;
        this.spent = spent;
    }

    public String getAddress() {
        return address;
    }

    /** The output's reference, "txid:vout". */
    public String outpoint() {
        return txid + ":" + vout;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Utxo)) {
            return false;
        }
        Utxo o = (Utxo) other;
        return vout == o.vout && selected == o.selected && frozen == o.frozen && spent == o.spent
                && txid.equals(o.txid) && address.equals(o.address) && Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(txid, vout, address, label, selected, frozen, spent);
    }

    @Override
    public String toString() {
        return "Utxo(" + outpoint() + ", address=" + address + ", label=" + label + ", selected=" + selected
                + ", frozen=" + frozen + ", spent=" + spent + ")";
    }
}
