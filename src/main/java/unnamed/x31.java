package unnamed;

/** A kg1 wrapping another (what PinField.toLayoutAware makes of a plain kg1). */
public final class x31 implements kg1 {
    /** The wrapped value. */
    public final kg1 delegate;

    public x31(kg1 delegate) {
        this.delegate = delegate;
    }
}
