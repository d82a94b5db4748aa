package unnamed;

/** A kg1 that needs no wrapping (PinField.toLayoutAware gives it back as it is). */
public final class a34 implements kg1 {
}
