package unnamed;

/** Holds the counter that says how many back callbacks are currently enabled. */
public final class BackCallbackHolder {
    public final Counter counter;

    public BackCallbackHolder(Counter counter) {
        this.counter = counter;
    }
}
