package unnamed;

/**
 * The own-node check's state (CoroutineScopeHolder.c): whether a check runs, and what the last one
 * came to: the server that answered (a ConfigInput), or why it didn't (the message to show); null
 * before a check and while one runs.
 */
public final class AddressResolveState {
    public final Object outcome;
    public final boolean checking;

    public AddressResolveState(Object outcome, boolean checking) {
        this.outcome = outcome;
        this.checking = checking;
    }
}
