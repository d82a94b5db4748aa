package unnamed;

/**
 * Unchecked: a wallet operation was refused because the wallet cache is being secured; it may be
 * retried once the cache is open again.
 */
public final class WalletBusyException extends IllegalStateException {
    public WalletBusyException(String message) {
        super(message);
    }
}
