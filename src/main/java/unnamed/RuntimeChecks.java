package unnamed;

/** Equality and failure helpers. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** True when both are null or first.equals(second). */
    public static final boolean areEqual(Object first, Object second) {
        return TapsignerHelpers.equalsNullSafe(first, second);
    }

    /** Throws IllegalStateException with the given message. */
    public static final void fail(String message) {
        Errors.illegalState(message);
    }

    /** Throws UninitializedPropertyAccessException for the named lateinit property. */
    public static final void throwUninitialized(String propertyName) {
        TapsignerHelpers.throwUninitializedPropertyAccessException(propertyName);
    }
}
