/*
 * Marker whose instances all compare equal and share one hash code, which depends only on
 * SecureMode.Inherit's hash.
 */
package unnamed;

public final class InheritMarker {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InheritMarker;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + HashUtils.hashBoolean(SecureMode.Inherit.hashCode() * 31, 29791, true);
    }
}
