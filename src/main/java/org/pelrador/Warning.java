/*
 * The warnings a compact block filter node can raise, as a fixed set of nested variants under an
 * abstract base with a private constructor. Variants without data are singletons: each has a
 * private constructor and a public INSTANCE, and it keeps Object's identity equals, so callers
 * compare them with == or equals alike. The two variants that carry strings, TransactionRejected
 * and UnexpectedSyncError, are built per warning and compare by value.
 */
package org.pelrador;

import java.util.Objects;

/**
 * Warnings of the compact block filter node.
 */
public abstract class Warning {
    /**
     * Private, so only the nested variants below can extend Warning.
     */
    private Warning() {
    }

    /**
     * The node is looking for more connections.
     */
    public static final class NeedConnections extends Warning {
        /**
         * The private constructor below makes this the only instance, so identity comparison is
         * enough and equals is not overridden.
         */
        public static final NeedConnections INSTANCE = new NeedConnections();

        private NeedConnections() {
        }

        @Override
        public String toString() {
            return "NeedConnections";
        }
    }

    /**
     * A peer did not answer in time.
     */
    public static final class PeerTimedOut extends Warning {
        public static final PeerTimedOut INSTANCE = new PeerTimedOut();

        private PeerTimedOut() {
        }

        @Override
        public String toString() {
            return "PeerTimedOut";
        }
    }

    /**
     * A connection attempt failed.
     */
    public static final class CouldNotConnect extends Warning {
        public static final CouldNotConnect INSTANCE = new CouldNotConnect();

        private CouldNotConnect() {
        }

        @Override
        public String toString() {
            return "CouldNotConnect";
        }
    }

    /**
     * A peer does not serve compact block filters.
     */
    public static final class NoCompactFilters extends Warning {
        public static final NoCompactFilters INSTANCE = new NoCompactFilters();

        private NoCompactFilters() {
        }

        @Override
        public String toString() {
            return "NoCompactFilters";
        }
    }

    /**
     * No new block has arrived for a long time.
     */
    public static final class PotentialStaleTip extends Warning {
        public static final PotentialStaleTip INSTANCE = new PotentialStaleTip();

        private PotentialStaleTip() {
        }

        @Override
        public String toString() {
            return "PotentialStaleTip";
        }
    }

    /**
     * A peer sent something not asked for.
     */
    public static final class UnsolicitedMessage extends Warning {
        public static final UnsolicitedMessage INSTANCE = new UnsolicitedMessage();

        private UnsolicitedMessage() {
        }

        @Override
        public String toString() {
            return "UnsolicitedMessage";
        }
    }

    /**
     * A peer rejected a broadcast transaction, with its reason when given.
     */
    public static final class TransactionRejected extends Warning {
        /**
         * Both values are plain strings with no check on their form. Either may be null, and
         * equals and hashCode accept that.
         */
        private final String wtxid;
        private final String reason;

        public TransactionRejected(String wtxid, String reason) {
            this.wtxid = wtxid;
            this.reason = reason;
        }

        public final String getWtxid() {
            return this.wtxid;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof rejects null and the other variants, so a TransactionRejected never
            // equals a singleton warning.
            if (!(other instanceof TransactionRejected)) {
                return false;
            }
            TransactionRejected that = (TransactionRejected) other;
            // Two rejections of the same wtxid with different reasons are unequal.
            return Objects.equals(this.wtxid, that.wtxid)
                    && Objects.equals(this.reason, that.reason);
        }

        @Override
        public int hashCode() {
            // The same two fields as equals, so equal warnings hash alike.
            return Objects.hash(this.wtxid, this.reason);
        }

        @Override
        public String toString() {
            return "TransactionRejected(wtxid=" + this.wtxid
                    + ", reason=" + this.reason
                    + ")";
        }
    }

    /**
     * The node is looking at a competing chain.
     */
    public static final class EvaluatingFork extends Warning {
        public static final EvaluatingFork INSTANCE = new EvaluatingFork();

        private EvaluatingFork() {
        }

        @Override
        public String toString() {
            return "EvaluatingFork";
        }
    }

    /**
     * Syncing failed in an unexpected way.
     */
    public static final class UnexpectedSyncError extends Warning {
        private final String warning;

        /**
         * The message is stored unchanged; an empty or null string is accepted.
         */
        public UnexpectedSyncError(String warning) {
            this.warning = warning;
        }

        public final String getWarning() {
            return this.warning;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnexpectedSyncError)) {
                return false;
            }
            UnexpectedSyncError that = (UnexpectedSyncError) other;
            return Objects.equals(this.warning, that.warning);
        }

        @Override
        public int hashCode() {
            // Objects.hash wraps the single field in an array. Its result is 31 plus the string's
            // hash, not the string's own hash; for a null warning it is 31.
            return Objects.hash(this.warning);
        }

        @Override
        public String toString() {
            return "UnexpectedSyncError(warning=" + this.warning
                    + ")";
        }
    }

    /**
     * A request to the node could not be sent.
     */
    public static final class RequestFailed extends Warning {
        /**
         * A singleton like the other data-free variants, so any two RequestFailed values are the
         * same object.
         */
        public static final RequestFailed INSTANCE = new RequestFailed();

        private RequestFailed() {
        }

        @Override
        public String toString() {
            return "RequestFailed";
        }
    }
}
