/*
 * Immutable value holding a funding slot's number, address, testnet flag, setup flag and summary,
 * with equality, hashing and text form over all five fields.
 */
package unnamed;

public final class SatscardFundingSlotResult {
    public final String address;
    public final boolean isTestnet;
    public final boolean newlySetup;
    public final long slot;
    public final String summary;

    public SatscardFundingSlotResult(long slot, String address, boolean isTestnet, boolean newlySetup, String summary) {
        this.slot = slot;
        this.address = address;
        this.isTestnet = isTestnet;
        this.newlySetup = newlySetup;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SatscardFundingSlotResult)) {
            return false;
        }
        SatscardFundingSlotResult other2 = (SatscardFundingSlotResult) other;
        // The address and summary of this instance must be non-null, since equals is called on
        // them directly.
        return this.slot == other2.slot && this.address.equals(other2.address) && this.isTestnet == other2.isTestnet && this.newlySetup == other2.newlySetup && this.summary.equals(other2.summary);
    }

    @Override
    public final int hashCode() {
        // Feeds slot's hash times 31 into HashUtils with the address, then with each flag in turn
        // at multiplier 31, and finally adds the summary's hash.
        return this.summary.hashCode() + HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashString(this.address, Long.hashCode(this.slot) * 31, 31), 31, this.isTestnet), 31, this.newlySetup);
    }

    @Override
    public final String toString() {
        return "SatscardFundingSlotResult(slot=" + this.slot + ", address=" + this.address + ", isTestnet=" + this.isTestnet + ", newlySetup=" + this.newlySetup + ", summary=" + this.summary + ")";
    }
}
