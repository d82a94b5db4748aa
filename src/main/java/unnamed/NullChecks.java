package unnamed;

/** Null checks of DI-provided values. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Returns {@code value}; a null value from a provides method is an error. */
    public static <T> T checkNotNullFromProvides(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
