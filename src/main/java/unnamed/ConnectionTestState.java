package unnamed;

/** The state of a server connection test: whether it is running. */
public final class ConnectionTestState {
    public final boolean isTesting;

    public ConnectionTestState(boolean isTesting) {
        this.isTesting = isTesting;
    }
}
