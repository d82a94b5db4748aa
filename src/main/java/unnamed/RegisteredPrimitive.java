package unnamed;

/** The primitive that PrimitiveRegistry's constructors make. */
public interface RegisteredPrimitive {
}
