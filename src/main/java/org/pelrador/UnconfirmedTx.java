package org.pelrador;

import java.util.Objects;

import kotlin.ULong;

/**
 * A transaction seen in the mempool, with the last time it was seen there, in seconds since the
 * epoch.
 */
public final class UnconfirmedTx implements Disposable {
    private final Transaction tx;
    private final ULong lastSeen;

    public UnconfirmedTx(Transaction tx, ULong lastSeen) {
        this.tx = tx;
        this.lastSeen = lastSeen;
    }

    public final Transaction getTx() {
        return this.tx;
    }

    public final ULong getLastSeen() {
        return this.lastSeen;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.tx);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnconfirmedTx)) {
            return false;
        }
        UnconfirmedTx that = (UnconfirmedTx) other;
        return Objects.equals(this.tx, that.tx)
                && Objects.equals(this.lastSeen, that.lastSeen);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.tx, this.lastSeen);
    }

    @Override
    public String toString() {
        return "UnconfirmedTx(tx=" + this.tx
                + ", lastSeen=" + this.lastSeen
                + ")";
    }
}
