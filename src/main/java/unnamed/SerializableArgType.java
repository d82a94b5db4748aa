/*
 * Describes a bundle argument whose value is a Parcelable or Serializable object of one checked
 * class. The constructor validates that class, put stores a value through the matching Bundle
 * call, get reads it back untyped, and equality depends only on the wrapped class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class SerializableArgType extends BundleValueType {
    public final Class type;

    public SerializableArgType(Class cls) {
        super(true);
        // A class implementing neither interface is rejected here. If reportInvalid returns, throw null
        // raises NullPointerException, so construction never completes.
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            SupportUtils.reportInvalid(cls, " does not implement Parcelable or Serializable.");
            throw null;
        }
        this.type = cls;
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        // getClass() on a null bundle raises NullPointerException before any lookup is made.
        bundle.getClass();
        return bundle.get(str);
    }

    @Override
    public final String typeName() {
        return this.type.getName();
    }

    @Override
    public final Object parseValue(String str) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        str.getClass();
        // cast throws ClassCastException for a non-null value of another class; null passes the
        // cast and is then stored below as a null Parcelable.
        this.type.cast(obj);
        // An object that implements both interfaces takes the Parcelable path, because that check
        // comes first.
        if (obj == null || (obj instanceof Parcelable)) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class and an equal wrapped class, so hashCode, which
        // uses only that class, gives equal instances equal hashes.
        return obj != null && SerializableArgType.class.equals(obj.getClass()) && this.type.equals(((SerializableArgType) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
