package unnamed;

/**
 * A value that is computed when first asked for and then kept.
 */
public interface LazyValue {
    /** The value: computed by the first call, the same object on every later call. */
    Object getValue();
}
