package unnamed;

/**
 * The life cycle of the wallet cache guarded by WalletCacheLeases: OPEN hands out leases;
 * DRAINING waits for the leases in use to end while the cache is being secured; SECURED has every
 * wallet closed, until reopened; FAILED_RESTART_REQUIRED is final until the app restarts.
 */
public enum WalletCacheState {
    OPEN,
    DRAINING,
    SECURED,
    FAILED_RESTART_REQUIRED
}
