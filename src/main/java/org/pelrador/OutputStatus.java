/*
 * Reports whether an output is spent together with the spending txid, input index and transaction
 * status, as an immutable record compared and hashed on all four fields.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.ULong;

/**
 * Whether a transaction output is spent and, if so, by which input of which transaction.
 */
public final class OutputStatus implements Disposable {
    private final boolean spent;
    private final Txid txid;
    /**
     * Index of the spending input, as an unsigned 64-bit value.
     */
    private final ULong vin;
    private final TxStatus status;

    public OutputStatus(boolean spent, Txid txid, ULong vin, TxStatus status) {
        this.spent = spent;
        this.txid = txid;
        this.vin = vin;
        this.status = status;
    }

    public final boolean getSpent() {
        return this.spent;
    }

    public final Txid getTxid() {
        return this.txid;
    }

    public final ULong getVin() {
        return this.vin;
    }

    public final TxStatus getStatus() {
        return this.status;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // spent and vin are plain values with nothing to release, so only txid and status are
        // passed.
        Disposable.Companion.destroy(this.txid, this.status);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutputStatus)) {
            return false;
        }
        OutputStatus that = (OutputStatus) other;
        // spent is a primitive and is compared with ==, the others through Objects.equals, so a
        // null txid or status on both sides still matches.
        return this.spent == that.spent
                && Objects.equals(this.txid, that.txid)
                && Objects.equals(this.vin, that.vin)
                && Objects.equals(this.status, that.status);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes spent to a Boolean, whose hash is 1231 for true and 1237 for false.
        return Objects.hash(this.spent, this.txid, this.vin, this.status);
    }

    @Override
    public String toString() {
        return "OutputStatus(spent=" + this.spent
                + ", txid=" + this.txid
                + ", vin=" + this.vin
                + ", status=" + this.status
                + ")";
    }
}
