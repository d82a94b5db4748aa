/*
 * Value type for a camera id whose equality and hash depend only on the wrapped string. Its static
 * helpers check a candidate id and build the prefixed text form.
 */
package unnamed;

/**
 * Wraps a camera id string; its string form is prefixed with "CameraId-".
 */
public final class CameraId {
    public final String value;
    private static final String PREFIX = "CameraId-";
    public CameraId(String value) {
        this.value = value;
    }
    /**
     * Returns quietly for a non-blank value and otherwise passes the error message to Checks.fail.
     */
    public static void validate(String value) {
        if (!StringUtils2.isBlank(value)) {
            return;
        }
        Checks.fail("CameraId cannot be null or blank!");
    }
    public static String format(String value) {
        return StringConcat.concat(PREFIX, value);
    }
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CameraId && Equality.areEqual(this.value, ((CameraId) obj).value);
    }
    @Override
    public final int hashCode() {
        return value.hashCode();
    }
    @Override
    public final String toString() {
        return format(value);
    }
}
