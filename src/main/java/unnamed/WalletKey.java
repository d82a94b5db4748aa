package unnamed;

/** Identifies one wallet by its id; equal ids are equal keys. */
public final class WalletKey {
    public final String walletId;

    public WalletKey(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WalletKey && ObjectUtils.areEqual(((WalletKey) other).walletId, walletId);
    }

    @Override
    public int hashCode() {
        return walletId == null ? 0 : walletId.hashCode();
    }

    @Override
    public String toString() {
        return "WalletKey(" + walletId + ")";
    }
}
