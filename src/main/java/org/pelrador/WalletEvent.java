/*
 * A fixed set of wallet-change variants, each a final nested subclass of an abstract base. Only
 * nested classes can call the base's private constructor, so no other class can add a variant.
 * Each variant is an immutable holder whose equals, hashCode and toString cover all of its fields.
 * The base's destroy picks the variant with instanceof checks and passes that variant's fields to
 * Disposable.Companion.destroy, so one call on any event releases what it holds.
 */
package org.pelrador;

import java.util.List;
import java.util.Objects;

/**
 * A change in the wallet caused by applying an update.
 */
public abstract class WalletEvent implements Disposable {
    /**
     * Private, so only the nested variants below can extend WalletEvent. That keeps the instanceof
     * chain in destroy able to cover every case.
     */
    private WalletEvent() {
    }

    /** Destroys the native objects the variant holds. */
    @Override
    public void destroy() {
        // The variants are final and disjoint, so at most one branch runs and the order of checks
        // does not matter. A new variant without its own branch here falls through, and destroy
        // then does nothing for it.
        if (this instanceof ChainTipChanged) {
            ChainTipChanged that = (ChainTipChanged) this;
            Disposable.Companion.destroy(that.getOldTip(), that.getNewTip());
        }
        else if (this instanceof TxConfirmed) {
            TxConfirmed that = (TxConfirmed) this;
            // All four fields go to destroy, including both confirmation block times.
            Disposable.Companion.destroy(that.getTxid(), that.getTx(), that.getBlockTime(), that.getOldBlockTime());
        }
        else if (this instanceof TxUnconfirmed) {
            TxUnconfirmed that = (TxUnconfirmed) this;
            Disposable.Companion.destroy(that.getTxid(), that.getTx(), that.getOldBlockTime());
        }
        else if (this instanceof TxReplaced) {
            TxReplaced that = (TxReplaced) this;
            // The conflicts list is passed as one argument, so its elements are handled by
            // Disposable.Companion.destroy, not by this loop.
            Disposable.Companion.destroy(that.getTxid(), that.getTx(), that.getConflicts());
        }
        else if (this instanceof TxDropped) {
            TxDropped that = (TxDropped) this;
            Disposable.Companion.destroy(that.getTxid(), that.getTx());
        }
    }

    /**
     * The wallet's chain tip moved.
     */
    public static final class ChainTipChanged extends WalletEvent {
        private final BlockId oldTip;
        private final BlockId newTip;

        /**
         * The references are stored as given, with no copy and no null check.
         */
        public ChainTipChanged(BlockId oldTip, BlockId newTip) {
            this.oldTip = oldTip;
            this.newTip = newTip;
        }

        public final BlockId getOldTip() {
            return this.oldTip;
        }

        public final BlockId getNewTip() {
            return this.newTip;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here without a separate
            // check.
            if (!(other instanceof ChainTipChanged)) {
                return false;
            }
            ChainTipChanged that = (ChainTipChanged) other;
            // Objects.equals treats two null fields as equal, so a tip left null on both sides
            // does not make the events differ.
            return Objects.equals(this.oldTip, that.oldTip)
                    && Objects.equals(this.newTip, that.newTip);
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, so two events that are equal always get the same
            // hash.
            return Objects.hash(this.oldTip, this.newTip);
        }

        @Override
        public String toString() {
            // String concatenation prints a null field as "null" rather than throwing.
            return "ChainTipChanged(oldTip=" + this.oldTip
                    + ", newTip=" + this.newTip
                    + ")";
        }
    }

    /**
     * A transaction was confirmed, or confirmed in another block than before.
     */
    public static final class TxConfirmed extends WalletEvent {
        private final Txid txid;
        private final Transaction tx;
        private final ConfirmationBlockTime blockTime;
        private final ConfirmationBlockTime oldBlockTime;

        /**
         * Any of the four values is accepted as is; no field is checked or copied.
         */
        public TxConfirmed(
                Txid txid,
                Transaction tx,
                ConfirmationBlockTime blockTime,
                ConfirmationBlockTime oldBlockTime) {
            this.txid = txid;
            this.tx = tx;
            this.blockTime = blockTime;
            this.oldBlockTime = oldBlockTime;
        }

        public final Txid getTxid() {
            return this.txid;
        }

        public final Transaction getTx() {
            return this.tx;
        }

        public final ConfirmationBlockTime getBlockTime() {
            return this.blockTime;
        }

        public final ConfirmationBlockTime getOldBlockTime() {
            return this.oldBlockTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TxConfirmed)) {
                return false;
            }
            TxConfirmed that = (TxConfirmed) other;
            // Equal only when all four fields match, so the same transaction confirmed at two
            // different block times gives two unequal events.
            return Objects.equals(this.txid, that.txid)
                    && Objects.equals(this.tx, that.tx)
                    && Objects.equals(this.blockTime, that.blockTime)
                    && Objects.equals(this.oldBlockTime, that.oldBlockTime);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.txid, this.tx, this.blockTime, this.oldBlockTime);
        }

        @Override
        public String toString() {
            return "TxConfirmed(txid=" + this.txid
                    + ", tx=" + this.tx
                    + ", blockTime=" + this.blockTime
                    + ", oldBlockTime=" + this.oldBlockTime
                    + ")";
        }
    }

    /**
     * A transaction is new and unconfirmed, or lost its confirmation.
     */
    public static final class TxUnconfirmed extends WalletEvent {
        private final Txid txid;
        private final Transaction tx;
        private final ConfirmationBlockTime oldBlockTime;

        /**
         * oldBlockTime is stored whatever it is; this class does not check whether it is set.
         */
        public TxUnconfirmed(Txid txid, Transaction tx, ConfirmationBlockTime oldBlockTime) {
            this.txid = txid;
            this.tx = tx;
            this.oldBlockTime = oldBlockTime;
        }

        public final Txid getTxid() {
            return this.txid;
        }

        public final Transaction getTx() {
            return this.tx;
        }

        public final ConfirmationBlockTime getOldBlockTime() {
            return this.oldBlockTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TxUnconfirmed)) {
                return false;
            }
            TxUnconfirmed that = (TxUnconfirmed) other;
            return Objects.equals(this.txid, that.txid)
                    && Objects.equals(this.tx, that.tx)
                    && Objects.equals(this.oldBlockTime, that.oldBlockTime);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.txid, this.tx, this.oldBlockTime);
        }

        @Override
        public String toString() {
            return "TxUnconfirmed(txid=" + this.txid
                    + ", tx=" + this.tx
                    + ", oldBlockTime=" + this.oldBlockTime
                    + ")";
        }
    }

    /**
     * A transaction was replaced by the conflicting ones.
     */
    public static final class TxReplaced extends WalletEvent {
        private final Txid txid;
        private final Transaction tx;
        private final List<Conflict> conflicts;

        /**
         * The caller's list is kept by reference. Later changes to it show up in getConflicts,
         * equals and hashCode of this event.
         */
        public TxReplaced(Txid txid, Transaction tx, List<Conflict> conflicts) {
            this.txid = txid;
            this.tx = tx;
            this.conflicts = conflicts;
        }

        public final Txid getTxid() {
            return this.txid;
        }

        public final Transaction getTx() {
            return this.tx;
        }

        public final List<Conflict> getConflicts() {
            return this.conflicts;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TxReplaced)) {
                return false;
            }
            TxReplaced that = (TxReplaced) other;
            // List equality is by element and order, so the same conflicts in another order make
            // the events unequal.
            return Objects.equals(this.txid, that.txid)
                    && Objects.equals(this.tx, that.tx)
                    && Objects.equals(this.conflicts, that.conflicts);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.txid, this.tx, this.conflicts);
        }

        @Override
        public String toString() {
            return "TxReplaced(txid=" + this.txid
                    + ", tx=" + this.tx
                    + ", conflicts=" + this.conflicts
                    + ")";
        }
    }

    /**
     * A transaction left the mempool.
     */
    public static final class TxDropped extends WalletEvent {
        private final Txid txid;
        private final Transaction tx;

        /**
         * The simplest variant, holding only the transaction and its id.
         */
        public TxDropped(Txid txid, Transaction tx) {
            this.txid = txid;
            this.tx = tx;
        }

        public final Txid getTxid() {
            return this.txid;
        }

        public final Transaction getTx() {
            return this.tx;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TxDropped)) {
                return false;
            }
            TxDropped that = (TxDropped) other;
            return Objects.equals(this.txid, that.txid)
                    && Objects.equals(this.tx, that.tx);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.txid, this.tx);
        }

        @Override
        public String toString() {
            return "TxDropped(txid=" + this.txid
                    + ", tx=" + this.tx
                    + ")";
        }
    }
}
