package unnamed;

/** A primitive that stands for a whole collection of key primitives. */
public final class WrappedPrimitive implements PrimitiveType {
    public final PrimitiveCollection primitives;

    public WrappedPrimitive(PrimitiveCollection primitives) {
        this.primitives = primitives;
    }
}
