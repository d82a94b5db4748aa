/*
 * Models node messages as a closed hierarchy of four nested kinds. Two kinds are singletons
 * reached through INSTANCE, and the other two carry data with value-based equals and hashCode.
 * Callers tell the kinds apart with instanceof. The singletons have no equals override, so
 * identity is their equality.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Informational messages of the compact block filter node.
 */
public abstract class Info {
    /**
     * Private, so only classes nested in Info can extend it.
     */
    private Info() {
    }

    /**
     * The node has all the connections it asked for.
     */
    public static final class ConnectionsMet extends Info {
        /**
         * The sole instance, since the private constructor below allows no other. Comparing with
         * == against INSTANCE identifies this message.
         */
        public static final ConnectionsMet INSTANCE = new ConnectionsMet();

        private ConnectionsMet() {
        }

        @Override
        public String toString() {
            return "ConnectionsMet";
        }
    }

    /**
     * A handshake with a peer completed.
     */
    public static final class SuccessfulHandshake extends Info {
        /**
         * Same singleton pattern as ConnectionsMet: compare against INSTANCE by identity.
         */
        public static final SuccessfulHandshake INSTANCE = new SuccessfulHandshake();

        private SuccessfulHandshake() {
        }

        @Override
        public String toString() {
            return "SuccessfulHandshake";
        }
    }

    /**
     * Sync progress: the chain height reached (raw 32 bits) and the share of filters downloaded.
     */
    public static final class Progress extends Info {
        /**
         * Unsigned 32-bit height kept in a signed int. Heights of 2^31 and up read as negative
         * here. Integer.toUnsignedLong recovers them, for example -1 gives 4294967295.
         */
        private final int chainHeight;
        private final float filtersDownloadedPercent;

        public Progress(
                int chainHeight,
                float filtersDownloadedPercent,
                DefaultConstructorMarker marker) {
            this.chainHeight = chainHeight;
            this.filtersDownloadedPercent = filtersDownloadedPercent;
        }

        public final int getChainHeight_pVg5ArA() {
            return this.chainHeight;
        }

        public final float getFiltersDownloadedPercent() {
            return this.filtersDownloadedPercent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Progress)) {
                return false;
            }
            Progress that = (Progress) other;
            // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==. This
            // keeps equals in line with hashCode, which boxes the float into a Float.
            return this.chainHeight == that.chainHeight
                    && Float.compare(this.filtersDownloadedPercent, that.filtersDownloadedPercent) == 0;
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.chainHeight, this.filtersDownloadedPercent);
        }

        @Override
        public String toString() {
            return "Progress(chainHeight=" + this.chainHeight
                    + ", filtersDownloadedPercent=" + this.filtersDownloadedPercent
                    + ")";
        }
    }

    /**
     * A block was received; v1 is its hash.
     */
    public static final class BlockReceived extends Info {
        private final String v1;

        public BlockReceived(String v1) {
            this.v1 = v1;
        }

        public final String getV1() {
            return this.v1;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BlockReceived)) {
                return false;
            }
            BlockReceived that = (BlockReceived) other;
            // Plain string equality on the hash text; two null values count as equal.
            return Objects.equals(this.v1, that.v1);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.v1);
        }

        @Override
        public String toString() {
            return "BlockReceived(v1=" + this.v1
                    + ")";
        }
    }
}
