package unnamed;

/**
 * Shared defaults and helpers.
 */
public final class SharedDefaults {
    private SharedDefaults() {
    }

    /** Whether a and b are equal (both null counts as equal). */
    public static boolean areEqual(Object a, Object b) {
        return CollectionUtils.areEqual(a, b);
    }
}
