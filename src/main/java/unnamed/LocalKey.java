package unnamed;

/**
 * A composition local: read with Composer.consume, provided with Composer.startProviders. Its
 * default comes from the factory (a function of no arguments, run once when first needed).
 */
public final class LocalKey implements CompositionKey {
    /** 0 for a local whose readers are tracked, 1 for a static one; both read alike here. */
    public final int kind;
    private final Object defaultFactory;
    private volatile boolean defaultMade;
    private Object defaultValue;

    /** A local of the kind whose default the factory makes (a factory that is no function is the default itself). */
    public LocalKey(int kind, Object defaultFactory) {
        this.kind = kind;
        this.defaultFactory = defaultFactory;
    }

    /** The value read where nothing provides this local. */
    public Object defaultValue() {
        if (!defaultMade) {
            synchronized (this) {
                if (!defaultMade) {
                    defaultValue = defaultFactory instanceof kotlin.jvm.functions.Function0
                            ? ((kotlin.jvm.functions.Function0<?>) defaultFactory).invoke()
                            : defaultFactory;
                    defaultMade = true;
                }
            }
        }
        return defaultValue;
    }

    /** This local given value, for Composer.startProviders (through LocalProviders). */
    public ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value);
    }
}
