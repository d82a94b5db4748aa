/*
 * Pairs a transaction id with an output index as an immutable value that compares, hashes and
 * prints by both fields, so two OutPoints naming the same output are equal and can serve as map or
 * set keys.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;

/**
 * A reference to a transaction output: the transaction's id and the output's index in it.
 */
public final class OutPoint implements Disposable {
    private final Txid txid;
    private final UInt vout;

    public OutPoint(Txid txid, UInt vout) {
        this.txid = txid;
        this.vout = vout;
    }

    public final Txid getTxid() {
        return this.txid;
    }

    public final UInt getVout() {
        return this.vout;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Only txid is handed over, since vout is an unsigned integer value with nothing native
        // behind it.
        Disposable.Companion.destroy(this.txid);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutPoint)) {
            return false;
        }
        OutPoint that = (OutPoint) other;
        // Equality of the id rests on Txid's own equals.
        return Objects.equals(this.txid, that.txid)
                && Objects.equals(this.vout, that.vout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.txid, this.vout);
    }

    @Override
    public String toString() {
        return "OutPoint(txid=" + this.txid
                + ", vout=" + this.vout
                + ")";
    }
}
