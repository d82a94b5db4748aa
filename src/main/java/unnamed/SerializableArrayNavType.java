/*
 * Navigation value type for arrays of a Serializable element class, stored in a Bundle as a single
 * serializable value. The constructor checks the element class and resolves the matching array
 * class, which typeName, put, equals and hashCode all use. Default values cannot be parsed from
 * strings.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class SerializableArrayNavType extends BundleValueType {
    public final Class arrayClass;

    public SerializableArrayNavType(Class cls) {
        super(true);
        // Element classes that do not implement Serializable are rejected before any array class
        // is resolved.
        if (!Serializable.class.isAssignableFrom(cls)) {
            SupportUtils.reportInvalid(cls, " does not implement Serializable.");
            throw null;
        }
        try {
            // Builds the JVM array type name, so String gives [Ljava.lang.String;. A failed lookup
            // is rethrown as a RuntimeException.
            this.arrayClass = Class.forName("[L" + cls.getName() + ";");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException((Throwable) e);
        }
    }

    @Override // unnamed.BundleValueType
    public final Object get(String str, Bundle bundle) {
        return (Serializable[]) bundle.get(str);
    }

    @Override // unnamed.BundleValueType
    public final String typeName() {
        return this.arrayClass.getName();
    }

    @Override // unnamed.BundleValueType
    public final Object parseValue(String str) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override // unnamed.BundleValueType
    public final void put(Bundle bundle, String str, Object obj) {
        Serializable[] serializableArr = (Serializable[]) obj;
        // The cast throws ClassCastException when the array is not of the resolved array class,
        // before anything is written to the bundle.
        this.arrayClass.cast(serializableArr);
        bundle.putSerializable(str, serializableArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SerializableArrayNavType.class != obj.getClass()) {
            return false;
        }
        // Two instances are equal when they target the same array class; hashCode uses the same
        // class, so equals and hashCode stay consistent.
        return SharedDefaults.areEqual(this.arrayClass, ((SerializableArrayNavType) obj).arrayClass);
    }

    @Override // unnamed.BundleValueType
    public final boolean valuesEqual(Object obj, Object obj2) {
        // Compares arrays element by element rather than by identity.
        return ArrayUtils.contentEquals((Serializable[]) obj, (Serializable[]) obj2);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
