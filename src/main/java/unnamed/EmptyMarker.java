package unnamed;

/**
 * The value a composer hands back for a slot that holds nothing yet. Callers compare the
 * remembered value with INSTANCE by identity to know that they must compute and store a new one.
 */
public final class EmptyMarker {
    /** The only empty marker. */
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
