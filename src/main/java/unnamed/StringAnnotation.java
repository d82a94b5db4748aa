/*
 * Wraps one string as an annotation marker whose equality, hash and text depend only on that
 * string.
 */
package unnamed;

public final class StringAnnotation implements AnnotationMarker {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // value must be non-null, since equals and hashCode call its methods; comparison is by
        // string content.
        if (obj instanceof StringAnnotation) {
            StringAnnotation other = (StringAnnotation) obj;
            String otherValue = other.value;
            return this.value.equals(otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StringAnnotation(value=" + this.value + ")";
    }
}
