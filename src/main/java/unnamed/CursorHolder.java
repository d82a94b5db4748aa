package unnamed;

/** Holds how a cursor is to be released: closer is called with the CursorCloser of the cursor. */
public final class CursorHolder {
    public final ActionFunction2 closer;

    public CursorHolder(ActionFunction2 closer) {
        this.closer = closer;
    }
}
