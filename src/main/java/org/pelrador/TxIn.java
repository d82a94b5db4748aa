/*
 * Holds one transaction input as immutable fields with value equality. previousOutput and
 * scriptSig are disposable objects released by destroy, while sequence and the witness list are
 * Java values. The witness list is stored and returned exactly as given, so later changes to that
 * list show through this record.
 */
package org.pelrador;

import java.util.List;
import java.util.Objects;

import kotlin.UInt;

/**
 * A transaction input: the output it spends, its unlocking script, its sequence number and its
 * witness stack.
 */
public final class TxIn implements Disposable {
    private final OutPoint previousOutput;
    private final Script scriptSig;
    /**
     * UInt keeps the sequence number unsigned, so the full 32-bit range up to 4294967295 reads as
     * one value rather than a negative int.
     */
    private final UInt sequence;
    private final List<byte[]> witness;

    public TxIn(OutPoint previousOutput, Script scriptSig, UInt sequence, List<byte[]> witness) {
        this.previousOutput = previousOutput;
        this.scriptSig = scriptSig;
        this.sequence = sequence;
        this.witness = witness;
    }

    public final OutPoint getPreviousOutput() {
        return this.previousOutput;
    }

    public final Script getScriptSig() {
        return this.scriptSig;
    }

    public final UInt getSequence() {
        return this.sequence;
    }

    public final List<byte[]> getWitness() {
        return this.witness;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // sequence and witness are not passed, because neither holds a native object.
        Disposable.Companion.destroy(this.previousOutput, this.scriptSig);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TxIn)) {
            return false;
        }
        TxIn that = (TxIn) other;
        return Objects.equals(this.previousOutput, that.previousOutput)
                && Objects.equals(this.scriptSig, that.scriptSig)
                && Objects.equals(this.sequence, that.sequence)
                && Objects.equals(this.witness, that.witness);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal records land in the same hash
        // bucket.
        return Objects.hash(this.previousOutput, this.scriptSig, this.sequence, this.witness);
    }

    @Override
    public String toString() {
        return "TxIn(previousOutput=" + this.previousOutput
                + ", scriptSig=" + this.scriptSig
                + ", sequence=" + this.sequence
                + ", witness=" + this.witness
                + ")";
    }
}
