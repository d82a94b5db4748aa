/*
 * Holds one wallet transaction's details as immutable fields with value equality. Its Txid,
 * Amount, ChainPosition and Transaction fields are disposable objects released together by
 * destroy. equals, hashCode and toString call through to txid, whose methods go to the native
 * library, so they can throw IllegalStateException once txid has been destroyed.
 */
package org.pelrador;

import java.util.Objects;

/**
 * What a wallet transaction means to the wallet: the amounts it sends and receives, its fee when
 * the wallet can compute it, the net change of the balance and where the transaction stands in the
 * chain.
 */
public final class TxDetails implements Disposable {
    private final Txid txid;
    private final Amount sent;
    private final Amount received;
    private final Amount fee;
    /**
     * A boxed Float rather than a float, so the rate can be null when no fee rate is known.
     */
    private final Float feeRate;
    /**
     * A signed long, so the net change of the balance can be negative.
     */
    private final long balanceDelta;
    private final ChainPosition chainPosition;
    private final Transaction tx;

    public TxDetails(
            Txid txid,
            Amount sent,
            Amount received,
            Amount fee,
            Float feeRate,
            long balanceDelta,
            ChainPosition chainPosition,
            Transaction tx) {
        this.txid = txid;
        this.sent = sent;
        this.received = received;
        this.fee = fee;
        this.feeRate = feeRate;
        this.balanceDelta = balanceDelta;
        this.chainPosition = chainPosition;
        this.tx = tx;
    }

    public final Txid getTxid() {
        return this.txid;
    }

    public final Amount getSent() {
        return this.sent;
    }

    public final Amount getReceived() {
        return this.received;
    }

    public final Amount getFee() {
        return this.fee;
    }

    public final Float getFeeRate() {
        return this.feeRate;
    }

    public final long getBalanceDelta() {
        return this.balanceDelta;
    }

    public final ChainPosition getChainPosition() {
        return this.chainPosition;
    }

    public final Transaction getTx() {
        return this.tx;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // balanceDelta and feeRate are left out because they hold no native object.
        Disposable.Companion.destroy(this.txid, this.sent, this.received, this.fee, this.chainPosition, this.tx);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TxDetails)) {
            return false;
        }
        TxDetails that = (TxDetails) other;
        // Float.equals compares canonical bit patterns through Objects.equals, so two NaN rates
        // count as equal while 0.0 and -0.0 do not.
        return Objects.equals(this.txid, that.txid)
                && Objects.equals(this.sent, that.sent)
                && Objects.equals(this.received, that.received)
                && Objects.equals(this.fee, that.fee)
                && Objects.equals(this.feeRate, that.feeRate)
                && this.balanceDelta == that.balanceDelta
                && Objects.equals(this.chainPosition, that.chainPosition)
                && Objects.equals(this.tx, that.tx);
    }

    @Override
    public int hashCode() {
        // balanceDelta is boxed to Long and feeRate is hashed by Float.hashCode, consistent with
        // how equals compares them.
        return Objects.hash(this.txid, this.sent, this.received, this.fee, this.feeRate, this.balanceDelta, this.chainPosition, this.tx);
    }

    @Override
    public String toString() {
        return "TxDetails(txid=" + this.txid
                + ", sent=" + this.sent
                + ", received=" + this.received
                + ", fee=" + this.fee
                + ", feeRate=" + this.feeRate
                + ", balanceDelta=" + this.balanceDelta
                + ", chainPosition=" + this.chainPosition
                + ", tx=" + this.tx
                + ")";
    }
}
