/*
 * Wraps a long unit code with value equality, a matching hash and a readable name.
 */
package unnamed;

/** Unit of a {@link ColorValue}: 0 unspecified, 1 sp, 2 em. */
public final class Swatch {
    public final long type;

    public Swatch(long type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Swatch && ((Swatch) other).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        // Any code other than 1 or 2 prints as Unspecified.
        return type == 1 ? "Sp" : type == 2 ? "Em" : "Unspecified";
    }
}
