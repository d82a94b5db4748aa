package unnamed;

/** The traverse key of the context-menu nodes. */
public final class TraverseKey {
    public static final TraverseKey instance = new TraverseKey();

    private TraverseKey() {
    }
}
