package unnamed;

/**
 * The receiver scope handed to the content of a column, a row or a card: what the content's
 * first argument is. It carries nothing; the content composes into the element's node.
 */
public final class ComposeScopeBase {
    /** The scope. */
    public static final ComposeScopeBase INSTANCE = new ComposeScopeBase();

    private ComposeScopeBase() {
    }
}
