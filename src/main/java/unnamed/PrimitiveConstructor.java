package unnamed;

/** Makes the primitive of a key of keyClass (Tink's PrimitiveConstructor). */
public class PrimitiveConstructor {
    public final Class keyClass;

    public PrimitiveConstructor(Class keyClass) {
        this.keyClass = keyClass;
    }
}
