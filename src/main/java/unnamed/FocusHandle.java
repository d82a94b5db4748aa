package unnamed;

/** A focus requester: asks that what it is attached to takes focus (counted until it does). */
public final class FocusHandle {
    /** How many times focus was asked for. */
    public int requests;
    /** Whether the last request is still waiting to be granted. */
    public boolean pending;

    public FocusHandle() {
    }

    /** Asks for focus. */
    public void requestFocus() {
        requests++;
        pending = true;
    }

    /** Focus was given (or the request dropped). */
    public void clearRequest() {
        pending = false;
    }
}
