/*
 * Pairs a key class with a primitive class as a value key: two instances naming the same pair are
 * equal and hash alike, so either can find the same map entry; toString names both by simple class
 * name.
 */
package unnamed;

import java.util.Objects;

/** The key of a registered constructor: its key class and primitive class. */
public final class PrimitiveConstructorIndex {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveConstructorIndex(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PrimitiveConstructorIndex)) {
            return false;
        }
        PrimitiveConstructorIndex index = (PrimitiveConstructorIndex) other;
        // Compares both fields with Class.equals; a null field on the other key throws
        // NullPointerException here.
        return index.keyClass.equals(keyClass) && index.primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
