/*
 * Holds two Amount values for one transaction, what it sends and what it receives. It is an
 * immutable record that is compared, hashed and printed field by field.
 */
package org.pelrador;

import java.util.Objects;

/**
 * What a transaction spends from the wallet and what it pays to it.
 */
public final class SentAndReceivedValues implements Disposable {
    private final Amount sent;
    private final Amount received;

    public SentAndReceivedValues(Amount sent, Amount received) {
        this.sent = sent;
        this.received = received;
    }

    public final Amount getSent() {
        return this.sent;
    }

    public final Amount getReceived() {
        return this.received;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Passes sent, then received, to the shared destroy helper. Both references are kept as
        // given in the constructor, so destroying them here also affects every other holder of
        // them.
        Disposable.Companion.destroy(this.sent, this.received);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentAndReceivedValues)) {
            return false;
        }
        SentAndReceivedValues that = (SentAndReceivedValues) other;
        return Objects.equals(this.sent, that.sent)
                && Objects.equals(this.received, that.received);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same two fields that equals compares, so equal records always get
        // equal hash codes.
        return Objects.hash(this.sent, this.received);
    }

    @Override
    public String toString() {
        return "SentAndReceivedValues(sent=" + this.sent
                + ", received=" + this.received
                + ")";
    }
}
