package unnamed;

/**
 * The end of an exhaustive branch over a closed set of types: reaching it means no branch matched.
 */
public final class Branches {
    private Branches() {
    }

    /** Throws the no-branch-matched failure; never returns normally. */
    public static void unreachable() {
        CoroutineErrors.noWhenBranchMatched();
    }
}
