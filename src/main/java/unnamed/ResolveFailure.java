package unnamed;

/** No supported feature group was found. */
public final class ResolveFailure implements ResolveOutcome {
    public static final ResolveFailure INSTANCE = new ResolveFailure();

    private ResolveFailure() {
    }

    @Override
    public String toString() {
        return "ResolveFailure";
    }
}
