package unnamed;

/** StringBuilder helpers. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /** Appends first, second, third and fourth in that order; returns the builder. */
    public static StringBuilder appendPair(StringBuilder builder, String first, String second, String third,
            String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
