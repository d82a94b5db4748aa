package unnamed;

/** Wraps the primitives of a key set into one primitive of its class. */
public interface PrimitiveWrapping {
    /** The class of the key primitives it takes. */
    Class getKeyClass();

    /** One primitive over all of primitives. */
    Object createPrimitive(PrimitiveCollection primitives);

    /** The class of the primitive it makes. */
    Class getPrimitiveClass();
}
