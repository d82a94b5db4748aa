package unnamed;

/** Coroutine states under their short holder name. */
public final class g4 {
    /** The state of a cancellable continuation that is neither resumed nor cancelled. */
    public static final Symbol s = new Symbol("Active");

    private g4() {
    }
}
