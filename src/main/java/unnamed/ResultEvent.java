package unnamed;

/**
 * A result that a request's listeners receive once it completes: its payload (for a capture
 * request, the FrameResult that CaptureRequestDispatcher hands to its waiters).
 */
public final class ResultEvent {
    public final Object payload;

    public ResultEvent(Object payload) {
        this.payload = payload;
    }
}
