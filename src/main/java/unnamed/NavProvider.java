package unnamed;

/** A lifecycle that lifecycle listeners can be attached to and detached from. */
public interface NavProvider {
    /** Starts telling listener about the lifecycle's events. */
    void attach(NavListener listener);

    /** Stops telling listener. */
    void detach(NavListener listener);
}
