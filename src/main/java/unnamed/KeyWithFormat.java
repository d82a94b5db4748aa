/*
 * Pairs a key with a format as a value object whose equals and hashCode both combine the two
 * fields.
 */
package unnamed;

/**
 * Value pair of a key and its format.
 */

public final class KeyWithFormat {
    public final KeyHandle key;
    public final CancellableCoroutine format;

    public KeyWithFormat(KeyHandle key, CancellableCoroutine format) {
        this.key = key;
        this.format = format;
    }

    @Override
    public final boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        if (x != null) {
            Class<?> c = x.getClass();
            // Compares runtime classes directly, so only another KeyWithFormat can match.
            if (KeyWithFormat.class == c) {
                var other = (KeyWithFormat) x;
                if (TapsignerHelpers.equalsNullSafe(this.key, other.key)) {
                    // The keys need only be equal, but the formats must be the very same object.
                    return this.format == other.format;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        var k = this.key;
        // Key hash times 31 plus format hash; for example, key hash 2 and format hash 5 give 67.
        return (k.hashCode() * 31) + this.format.hashCode();
    }
}
