package unnamed;

/**
 * A provider that creates its binding once: the first get asks the delegate, every later get
 * returns that same instance. Creation is guarded so concurrent first calls still get one instance.
 */
public final class ScopedProvider implements Provider2 {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider2 delegate;
    private volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    Provider2 source = delegate;
                    if (source == null) {
                        // Only reachable when the delegate asked for this very binding while creating it.
                        throw new IllegalStateException("Scoped provider was invoked recursively while creating its instance");
                    }
                    delegate = null;
                    try {
                        result = source.get();
                    } catch (RuntimeException | Error e) {
                        // A failed creation may be retried by a later get.
                        delegate = source;
                        throw e;
                    }
                    instance = result;
                }
            }
        }
        return result;
    }
}
