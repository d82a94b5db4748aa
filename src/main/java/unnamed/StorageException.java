package unnamed;

/**
 * Thrown when the wallet's secure storage cannot be used: the encrypted preferences can't be
 * opened, or a storage clean-up step failed.
 */
public final class StorageException extends RuntimeException {
    /** A code naming the failed step, or 0 when a message and cause are given instead. */
    public final int code;

    public StorageException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }

    /** A failure identified by its code only (3: the wallet storage clean-up left errors). */
    public StorageException(int code) {
        super("Wallet storage failure (code " + code + ")");
        this.code = code;
    }
}
