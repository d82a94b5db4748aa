/*
 * Raised when native wallet cleanup cannot be confirmed, always with one fixed message.
 */
package unnamed;

public final class WalletCleanupException extends IllegalStateException {
    public WalletCleanupException() {
        super("Native wallet cleanup could not be verified. Restart Clench before continuing.");
    }
}
