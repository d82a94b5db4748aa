package unnamed;

/** Wraps providers so that each creates its binding once. */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    /** A provider that returns one instance made by {@code delegate}; a scoped one is returned as is. */
    public static ScopedProvider scoped(Provider2 delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof ScopedProvider) {
            return (ScopedProvider) delegate;
        }
        return new ScopedProvider(delegate);
    }
}
