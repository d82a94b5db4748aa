package unnamed;

import java.util.Arrays;

/**
 * A SATSCARD slot's private key read by a sweep tap: a label saying which slot it came from,
 * the 32 key bytes (wiped by whoever hands them on) and the sweep option the screen chose (the
 * network: true for testnet).
 */
public final class SweepRequest {
    public final String label;
    public final byte[] keyBytes;
    public final boolean sweepOption;

    public SweepRequest(String label, byte[] keyBytes, boolean sweepOption) {
        this.label = label;
        this.keyBytes = keyBytes;
        this.sweepOption = sweepOption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SweepRequest)) {
            return false;
        }
        SweepRequest that = (SweepRequest) other;
        return label.equals(that.label) && Arrays.equals(keyBytes, that.keyBytes) && sweepOption == that.sweepOption;
    }

    @Override
    public final int hashCode() {
        return (label.hashCode() * 31 + Arrays.hashCode(keyBytes)) * 31 + Boolean.hashCode(sweepOption);
    }

    /** The key bytes are left out. */
    @Override
    public final String toString() {
        return "SweepRequest(label=" + label + ", sweepOption=" + sweepOption + ")";
    }
}
