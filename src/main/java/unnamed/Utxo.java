package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * One output as the UTXO list shows it: where it is, its value, address and label, its
 * confirmations and keychain, and its flags.
 */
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
    /** Its value in satoshis. */
    public final long amountSat;
    /** Blocks that confirm it (0 while unconfirmed). */
    public final int confirmations;
    /** The keychain of its address: "EXTERNAL" (receive) or "INTERNAL" (change), or null. */
    public final String keychain;

    public Utxo(String txid, int vout, String address, String label, boolean selected, boolean frozen, boolean spent) {
        this(txid, vout, address, label, selected, frozen, spent, 0L, 0, null);
    }

    public Utxo(String txid, int vout, String address, String label, boolean selected, boolean frozen, boolean spent,
            long amountSat, int confirmations, String keychain) {
        this.txid = txid;
        this.vout = vout;
        this.address = address;
        this.label = label;
        this.selected = selected;
        this.frozen = frozen;
        this.spent = spent;
        this.amountSat = amountSat;
        this.confirmations = confirmations;
        this.keychain = keychain;
    }

    /** An output as the wallet lists it (no label, not selected). */
    public Utxo(String txid, int vout, long amountSat, String address, int confirmations, boolean spent, String keychain,
            boolean frozen) {
        this(txid, vout, address, null, false, frozen, spent, amountSat, confirmations, keychain);
    }

    /** The same output, frozen or not. */
    public Utxo withFrozen(boolean frozen) {
        return new Utxo(txid, vout, address, label, selected, frozen, spent, amountSat, confirmations, keychain);
    }

    /** The same output with the label. */
    public Utxo withLabel(String label) {
        return new Utxo(txid, vout, address, label, selected, frozen, spent, amountSat, confirmations, keychain);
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
                && amountSat == o.amountSat && confirmations == o.confirmations && txid.equals(o.txid)
                && Objects.equals(address, o.address) && Objects.equals(label, o.label) && Objects.equals(keychain, o.keychain);
    }

    @Override
    public int hashCode() {
        return Objects.hash(txid, vout, address, label, selected, frozen, spent, amountSat, confirmations, keychain);
    }

    @Override
    public String toString() {
        return "Utxo(" + outpoint() + ", amountSat=" + amountSat + ", address=" + address + ", label=" + label
                + ", selected=" + selected + ", frozen=" + frozen + ", spent=" + spent + ", confirmations=" + confirmations
                + ", keychain=" + keychain + ")";
    }
}
