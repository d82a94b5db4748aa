package unnamed;

import java.util.Objects;

/** The fee figures of a built transaction: its virtual size, its fee rate and its fee. */
public final class DraftFees {
    /** The virtual size, in vbytes. */
    public final long vsize;
    /** The fee rate asked for, in sats per vbyte. */
    public final double feeRateSatPerVb;
    /** The absolute fee, in sats; null when the engine could not tell it. */
    public final Long feeSat;

    public DraftFees(long vsize, double feeRateSatPerVb, Long feeSat) {
        this.vsize = vsize;
        this.feeRateSatPerVb = feeRateSatPerVb;
        this.feeSat = feeSat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftFees)) {
            return false;
        }
        DraftFees that = (DraftFees) other;
        return vsize == that.vsize && Double.compare(feeRateSatPerVb, that.feeRateSatPerVb) == 0
                && Objects.equals(feeSat, that.feeSat);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(vsize) * 31 + Double.hashCode(feeRateSatPerVb)) * 31 + Objects.hashCode(feeSat);
    }

    @Override
    public String toString() {
        return "DraftFees(vsize=" + vsize + ", feeRateSatPerVb=" + feeRateSatPerVb + ", feeSat=" + feeSat + ")";
    }
}
