package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A built transaction shown for review before signing or broadcast: its id, outputs, fee, fee
 * rate, weight and the amount it sends.
 */
public final class TransactionDraft {
    /** The transaction id (hex). */
    public final String txid;
    /** The outputs, in transaction order. */
    public final List<TxOutput> outputs;
    /** The absolute fee, in sats. */
    public final long fee;
    /** The fee rate, in sats per virtual byte. */
    public final double feeRate;
    /** The transaction weight, in weight units. */
    public final long weight;
    private final long amount;
    /** The fee figures of the build (virtual size, rate, fee), or null when not known. */
    public final DraftFees feeEstimates;
    /**
     * Identifies the key set (seed and passphrase) of the wallet the draft was built from, so a
     * later build can check it still uses the same keys; null when not known.
     */
    public final String passphraseHash;

    public TransactionDraft(String txid, List<TxOutput> outputs, long fee, double feeRate, long weight, long amount) {
        this(txid, outputs, fee, feeRate, weight, amount, null, null);
    }

    public TransactionDraft(String txid, List<TxOutput> outputs, long fee, double feeRate, long weight, long amount,
            DraftFees feeEstimates, String passphraseHash) {
        this.feeEstimates = feeEstimates;
        this.passphraseHash = passphraseHash;
        this.txid = txid;
        this.outputs = outputs;
        this.fee = fee;
        this.feeRate = feeRate;
        this.weight = weight;
        this.amount = amount;
    }

    /** The amount sent to the recipients, in sats; 0 or less when not known. */
    public long getAmount() {
        return amount;
    }

    /** The sum of the outputs' amounts, in sats. */
    public static long sumOutputs(List<TxOutput> outputs) {
        long total = 0L;
        for (Object output : outputs) {
            total += ((TxOutput) output).amount;
        }
        return total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionDraft)) {
            return false;
        }
        TransactionDraft that = (TransactionDraft) other;
        return fee == that.fee && Double.compare(feeRate, that.feeRate) == 0 && weight == that.weight
                && amount == that.amount && Objects.equals(txid, that.txid) && Objects.equals(outputs, that.outputs)
                && Objects.equals(feeEstimates, that.feeEstimates) && Objects.equals(passphraseHash, that.passphraseHash);
    }

    @Override
    public int hashCode() {
        int hash = txid == null ? 0 : txid.hashCode();
        hash = hash * 31 + (outputs == null ? 0 : outputs.hashCode());
        hash = hash * 31 + Long.hashCode(fee);
        hash = hash * 31 + Double.hashCode(feeRate);
        hash = hash * 31 + Long.hashCode(weight);
        hash = hash * 31 + Long.hashCode(amount);
        hash = hash * 31 + Objects.hashCode(feeEstimates);
        return hash * 31 + Objects.hashCode(passphraseHash);
    }

    @Override
    public String toString() {
        return "TransactionDraft(txid=" + txid + ", outputs=" + outputs + ", fee=" + fee + ", feeRate=" + feeRate
                + ", weight=" + weight + ", amount=" + amount + ", feeEstimates=" + feeEstimates
                + ", passphraseHash=" + passphraseHash + ")";
    }
}
