package unnamed;

/** A request shown by a SuspendHost: the request itself, as the hosted content receives it. */
public final class HostedRequest {
    public final FutureResult request;

    public HostedRequest(FutureResult request) {
        this.request = request;
    }
}
