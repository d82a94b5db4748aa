/*
 * Models a transaction's place in the chain as a closed set of two variants, Confirmed and
 * Unconfirmed, each an immutable value with field-wise equality. Because the constructor is
 * private, only the nested classes can extend the base class. destroy is written once on the base
 * class and checks the runtime variant, since only Confirmed holds native objects.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Where a transaction stands in the best chain.
 */
public abstract class ChainPosition implements Disposable {
    /**
     * Private, so no class outside this file can add a variant; code that switches over positions
     * can rely on these two.
     */
    private ChainPosition() {
    }

    /** Destroys the native objects the variant holds. */
    @Override
    public void destroy() {
        // Unconfirmed is skipped because its only field is a ULong timestamp, with nothing native
        // to free.
        if (this instanceof Confirmed) {
            Confirmed that = (Confirmed) this;
            // Both fields go to one call, and transitively is passed as it stands, which may be
            // null.
            Disposable.Companion.destroy(that.getConfirmationBlockTime(), that.getTransitively());
        }
    }

    /**
     * Confirmed in the block given; transitively is set when only a descendant transaction is
     * known to be confirmed there.
     */
    public static final class Confirmed extends ChainPosition {
        private final ConfirmationBlockTime confirmationBlockTime;
        private final Txid transitively;

        public Confirmed(ConfirmationBlockTime confirmationBlockTime, Txid transitively) {
            this.confirmationBlockTime = confirmationBlockTime;
            this.transitively = transitively;
        }

        public final ConfirmationBlockTime getConfirmationBlockTime() {
            return this.confirmationBlockTime;
        }

        public final Txid getTransitively() {
            return this.transitively;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Confirmed)) {
                return false;
            }
            Confirmed that = (Confirmed) other;
            // Objects.equals treats two null transitively values as equal, so two direct
            // confirmations with the same block and time are equal.
            return Objects.equals(this.confirmationBlockTime, that.confirmationBlockTime)
                    && Objects.equals(this.transitively, that.transitively);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.confirmationBlockTime, this.transitively);
        }

        @Override
        public String toString() {
            return "Confirmed(confirmationBlockTime=" + this.confirmationBlockTime
                    + ", transitively=" + this.transitively
                    + ")";
        }
    }

    /**
     * Not confirmed; timestamp is when the transaction was last seen unconfirmed, or null.
     */
    public static final class Unconfirmed extends ChainPosition {
        private final ULong timestamp;

        public Unconfirmed(ULong timestamp, DefaultConstructorMarker marker) {
            this.timestamp = timestamp;
        }

        public final ULong getTimestamp() {
            return this.timestamp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unconfirmed)) {
                return false;
            }
            Unconfirmed that = (Unconfirmed) other;
            // Two positions last seen at the same timestamp are equal, and so are two with no
            // timestamp, since Objects.equals treats two nulls as equal.
            return Objects.equals(this.timestamp, that.timestamp);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.timestamp);
        }

        @Override
        public String toString() {
            return "Unconfirmed(timestamp=" + this.timestamp
                    + ")";
        }
    }
}
