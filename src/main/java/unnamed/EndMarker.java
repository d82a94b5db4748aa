package unnamed;

/** Returned by a queue poll when nothing is queued; marks the end of a drain. */
public final class EndMarker {
    public static final EndMarker INSTANCE = new EndMarker();

    private EndMarker() {
    }
}
