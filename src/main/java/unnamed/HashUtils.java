package unnamed;

/**
 * Helpers used by the generated hashCode and toString methods of value classes: each hash helper
 * folds one more field into a running hash, Kotlin data-class style ({@code (hash + field) *
 * multiplier}), and the builders append the next fields of a "Name(a=.., b=..)" string.
 */
public abstract class HashUtils {
    /** Folds a boolean in: {@code (hash + Boolean.hashCode(value)) * multiplier}. */
    public static final int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Folds an int in: {@code (hash + value) * multiplier}. */
    public static final int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Folds a float in: {@code (hash + Float.hashCode(value)) * multiplier}. */
    public static final int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Folds a string in: {@code (hash + value.hashCode()) * multiplier}; null adds 0. */
    public static final int hashString(String value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /** Folds any object in: {@code (hash + value.hashCode()) * multiplier}; null adds 0. */
    public static final int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /**
     * Appends {@code first}, {@code label}, {@code second} and {@code nextLabel}: two field values
     * with the label that follows each.
     */
    public static final void appendFields(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** Appends the last field value and the closing text, and returns the built string. */
    public static final String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the last field value and the closing character, and returns the built string. */
    public static final String finish(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Returns {@code prefix + value + end}, e.g. ("AfMode(value=", 2, ')') gives "AfMode(value=2)". */
    public static final String concat(String prefix, Object value, char end) {
        return prefix + value + end;
    }

    /** Returns the prefix followed by the number, e.g. (3, "Signer ") gives "Signer 3". */
    public static final String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** Closes the resource; a failure on close propagates to the caller. */
    public static final void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
