package unnamed;

/** Null-safe equality. */
public final class Equality {
    private Equality() {
    }

    /** True when both are null or first.equals(second). */
    public static final boolean areEqual(Object first, Object second) {
        return TapsignerHelpers.equalsNullSafe(first, second);
    }
}
