/*
 * Records one input index of a replaced transaction with the txid that now spends the same output,
 * compared by both fields; destroy releases the txid, because the index is a plain UInt.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;

/**
 * An input of a replaced transaction and the transaction that now spends the same output.
 */
public final class Conflict implements Disposable {
    private final UInt vin;
    private final Txid txid;

    public Conflict(UInt vin, Txid txid) {
        this.vin = vin;
        this.txid = txid;
    }

    public final UInt getVin() {
        return this.vin;
    }

    public final Txid getTxid() {
        return this.txid;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.txid);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Conflict)) {
            return false;
        }
        Conflict that = (Conflict) other;
        // An input index alone does not identify a conflict: vin 0 with txid A differs from vin 0
        // with txid B, so both fields are compared and hashed.
        return Objects.equals(this.vin, that.vin)
                && Objects.equals(this.txid, that.txid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.vin, this.txid);
    }

    @Override
    public String toString() {
        return "Conflict(vin=" + this.vin
                + ", txid=" + this.txid
                + ")";
    }
}
