package unnamed;

/**
 * The life cycle of the wallet cache guarded by WalletCacheLeases: OPEN hands out leases;
 * DRAINING waits for the leases in use to end while the cache is being secured; EVICTING has no
 * lease left and the wallets are being closed; SECURED has every
 * wallet closed, until reopened; FAILED_RESTART_REQUIRED is final until the app restarts.
 */
public enum WalletCacheState {
    OPEN,
    DRAINING,
    EVICTING,
    SECURED,
    FAILED_RESTART_REQUIRED
}
