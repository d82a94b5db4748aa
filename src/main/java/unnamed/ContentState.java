package unnamed;

/**
 * The state of a screen's snackbar host (the slot RecomposeLambda kinds 0-2 fill): the snackbar
 * request showing now, null for none. It is observable, so the host recomposes when it changes.
 */
public final class ContentState {
    public final MutableState current = new MutableState(null);

    /** The snackbar showing now, or null. */
    public SnackbarRequest getCurrent() {
        return (SnackbarRequest) current.getValue();
    }
}
