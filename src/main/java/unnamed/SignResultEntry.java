package unnamed;

/**
 * A finished signing result kept for one signing session, told apart by the session's wallet id
 * and generation; result is null while the session has not produced one.
 */
public final class SignResultEntry {
    public final String walletId;
    public final long generation;
    /** The session's finished result, or null. */
    public final Object result;

    public SignResultEntry(String walletId, long generation, Object result) {
        this.walletId = walletId;
        this.generation = generation;
        this.result = result;
    }
}
