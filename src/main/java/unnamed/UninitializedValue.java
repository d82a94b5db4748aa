package unnamed;

/**
 * The marker a lazy value holds until its initializer has run.
 */
public final class UninitializedValue {
    public static final UninitializedValue UNINITIALIZED = new UninitializedValue();

    private UninitializedValue() {
    }
}
