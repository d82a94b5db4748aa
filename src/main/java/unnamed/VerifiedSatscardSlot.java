/*
 * Holds a slot number, public key bytes, an address and a testnet flag, with equality, hashing and
 * text that use the key's array contents.
 */
package unnamed;

import java.util.Arrays;

public final class VerifiedSatscardSlot {
    public final long slot;
    public final byte[] pubkey;
    public final String address;
    public final boolean isTestnet;

    public VerifiedSatscardSlot(long slot, byte[] pubkey, String address, boolean isTestnet) {
        this.slot = slot;
        this.pubkey = pubkey;
        this.address = address;
        this.isTestnet = isTestnet;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.slot) * 31;
        // Arrays.hashCode hashes by content, matching Arrays.equals in equals, so two copies of
        // the same key hash alike.
        int i1 = (Arrays.hashCode(this.pubkey) + i) * 31;
        int f = HashUtils.hashString(this.address, i1, 31);
        return Boolean.hashCode(this.isTestnet) + f;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null address in this instance makes equals throw, because address.equals is called on
        // it.
        return this == obj || ((obj instanceof VerifiedSatscardSlot) && this.slot == ((VerifiedSatscardSlot) obj).slot && Arrays.equals(this.pubkey, ((VerifiedSatscardSlot) obj).pubkey) && this.address.equals(((VerifiedSatscardSlot) obj).address) && this.isTestnet == ((VerifiedSatscardSlot) obj).isTestnet);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the key bytes as signed decimals, such as [2, -1].
        return "VerifiedSatscardSlot(slot=" + this.slot + ", pubkey=" + Arrays.toString(this.pubkey) + ", address=" + this.address + ", isTestnet=" + this.isTestnet + ")";
    }
}
