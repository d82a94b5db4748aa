/*
 * Describes how one kind of value is written to and read from an Android Bundle. Subclasses supply
 * get, put, parseValue and typeName, while the base class keeps a nullable flag and holds shared
 * ready-made instances. Each id from 0 to 4 has a primitive and an object instance. Every object
 * instance is nullable, and among the primitive ones only id 4 is. readFrom and toString go
 * through parseValue and typeName, so subclasses shape their behavior only through the abstract
 * methods.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleValueType {
    public static final PrimitiveBundleType PRIMITIVE_TYPE_2 = new PrimitiveBundleType(2, false);
    public static final ObjectBundleType OBJECT_TYPE_2 = new ObjectBundleType(2, true);
    public static final PrimitiveBundleType PRIMITIVE_TYPE_3 = new PrimitiveBundleType(3, false);
    public static final ObjectBundleType OBJECT_TYPE_3 = new ObjectBundleType(3, true);
    public static final PrimitiveBundleType PRIMITIVE_TYPE_1 = new PrimitiveBundleType(1, false);
    public static final ObjectBundleType OBJECT_TYPE_1 = new ObjectBundleType(1, true);
    public static final PrimitiveBundleType PRIMITIVE_TYPE_0 = new PrimitiveBundleType(0, false);
    public static final ObjectBundleType OBJECT_TYPE_0 = new ObjectBundleType(0, true);
    public static final PrimitiveBundleType NULLABLE_PRIMITIVE_TYPE_4 = new PrimitiveBundleType(4, true);
    public static final ObjectBundleType OBJECT_TYPE_4 = new ObjectBundleType(4, true);
    /**
     * Set once by the constructor; the static instances above pass true or false as listed.
     */
    public final boolean nullable;

    public BundleValueType(boolean z) {
        this.nullable = z;
    }

    /**
     * Ignores obj and parses the key string itself, so readFrom(anything, "5") gives the same
     * result as parseValue("5").
     */
    public Object readFrom(Object obj, String key) {
        return parseValue(key);
    }

    /**
     * Equality goes through CollectionUtils.areEqual unless a subclass overrides this method.
     */
    public boolean valuesEqual(Object obj, Object obj2) {
        return CollectionUtils.areEqual(obj, obj2);
    }

    @Override
    public final String toString() {
        return typeName();
    }

    public abstract Object get(String str, Bundle bundle);

    public abstract String typeName();

    public abstract Object parseValue(String str);

    public abstract void put(Bundle bundle, String str, Object obj);
}
