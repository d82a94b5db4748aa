package unnamed;

/** A capture request as its listeners (CaptureRequestDispatcher) see it: its number. */
public interface RequestInfo {
    long requestNumber();
}
