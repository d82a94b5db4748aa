package unnamed;

/**
 * The base of the app's function objects (Kotlin's Lambda): it knows how many arguments it takes.
 */
public abstract class AbstractAction {
    public final int arity;

    public AbstractAction(int arity) {
        this.arity = arity;
    }
}
