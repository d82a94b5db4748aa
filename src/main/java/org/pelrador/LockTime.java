/*
 * Represents an absolute lock time as one of two kinds, a block height or a time in seconds. The
 * private constructor limits subclasses to the two nested ones. Each kind compares only its own
 * single field after an instanceof check, so a Blocks and a Seconds holding the same number are
 * never equal.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An absolute lock time.
 */
public abstract class LockTime {
    private LockTime() {
    }

    /**
     * Locked until the block height (raw 32 bits).
     */
    public static final class Blocks extends LockTime {
        /**
         * Unsigned 32-bit height kept in a signed int: heights of 2^31 and above read as negative.
         * For example, stored -1 means 4294967295 after Integer.toUnsignedLong.
         */
        private final int height;

        public Blocks(int height, DefaultConstructorMarker marker) {
            this.height = height;
        }

        public final int getHeight_pVg5ArA() {
            return this.height;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Blocks)) {
                return false;
            }
            Blocks that = (Blocks) other;
            return this.height == that.height;
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.height);
        }

        @Override
        public String toString() {
            return "Blocks(height=" + this.height
                    + ")";
        }
    }

    /**
     * Locked until the median time past (raw 32 bits, seconds since the epoch).
     */
    public static final class Seconds extends LockTime {
        /**
         * Unsigned 32-bit seconds kept in a signed int. Values of 2^31 and above read as negative
         * here and in toString, so convert with Integer.toUnsignedLong before comparing them as
         * times.
         */
        private final int consensusTime;

        public Seconds(int consensusTime, DefaultConstructorMarker marker) {
            this.consensusTime = consensusTime;
        }

        public final int getConsensusTime_pVg5ArA() {
            return this.consensusTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Seconds)) {
                return false;
            }
            Seconds that = (Seconds) other;
            return this.consensusTime == that.consensusTime;
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.consensusTime);
        }

        @Override
        public String toString() {
            return "Seconds(consensusTime=" + this.consensusTime
                    + ")";
        }
    }
}
