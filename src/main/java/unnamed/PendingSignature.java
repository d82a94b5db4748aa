package unnamed;

/**
 * A phone-signer signature waiting for the user's authentication: the session generation it was
 * asked in, the wallet id (job) and the transaction fingerprint (nodeId) checked when it was
 * asked. The session goes on with it only while all three still match.
 */
public final class PendingSignature {
    public final long generation;
    /** The wallet the signature is for. */
    public final String job;
    /** The signing fingerprint of the transaction being signed. */
    public final String nodeId;

    public PendingSignature(long generation, String job, String nodeId) {
        this.generation = generation;
        this.job = job;
        this.nodeId = nodeId;
    }
}
