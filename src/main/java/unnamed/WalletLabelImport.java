package unnamed;

public final class WalletLabelImport extends ImportDescriptor {
    public final String walletId;

    public WalletLabelImport(String walletId) {
        super(BackupAction.WALLET_LABEL_IMPORT, new WalletLabelSource(walletId), CollectionUtils.listOf("*/*"));
        this.walletId = walletId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WalletLabelImport == false) {
            return false;
        }
        WalletLabelImport that = (WalletLabelImport) other;
        // Equality, hash and text use only walletId; a null walletId throws NullPointerException.
        return this.walletId.equals(that.walletId);
    }

    @Override
    public final int hashCode() {
        return this.walletId.hashCode();
    }

    @Override
    public final String toString() {
        return LayoutBlocks.concat("WalletLabelImport(walletId=", this.walletId, ")");
    }
}
