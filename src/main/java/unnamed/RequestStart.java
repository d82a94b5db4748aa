package unnamed;

/** The first request a ConditionWaiter's sequence counts from. */
public final class RequestStart {
    public final long requestNumber;

    public RequestStart(long requestNumber) {
        this.requestNumber = requestNumber;
    }
}
