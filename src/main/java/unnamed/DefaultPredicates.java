package unnamed;

/**
 * Merged class: small predicates chosen by {@link #kind}. Kind 4 is TvFilter.DEFAULT; no caller
 * shows what any kind tests.
 */
public final class DefaultPredicates {
    public final int kind;

    public DefaultPredicates(int kind) {
        this.kind = kind;
    }
}
