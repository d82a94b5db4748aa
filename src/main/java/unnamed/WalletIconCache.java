package unnamed;

/** The wallet icon (Filled.AccountBalanceWallet), once a screen has built it. */
public final class WalletIconCache {
    public static VectorImage accountBalanceWallet;

    private WalletIconCache() {
    }
}
