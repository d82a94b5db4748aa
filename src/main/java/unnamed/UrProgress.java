package unnamed;

/** Where a legacy UR scan stands: parts received, parts expected, and the payload once complete. */
public final class UrProgress {
    public final int received;
    public final int expected;
    public final UrPayload payload;

    public UrProgress(int received, int expected, UrPayload payload) {
        this.received = received;
        this.expected = expected;
        this.payload = payload;
    }
}
