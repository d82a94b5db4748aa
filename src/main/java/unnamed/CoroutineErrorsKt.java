package unnamed;

/** File-level twin of {@link CoroutineErrors} for the exhaustive-when failure. */
public final class CoroutineErrorsKt {
    private CoroutineErrorsKt() {
    }

    /** A when/switch with no matching branch: throws NoWhenBranchMatchedException. */
    public static final void unreachable() {
        CoroutineErrors.noWhenBranchMatched();
    }
}
