package unnamed;

import java.util.Objects;

/** toString and hashCode helpers of generated value classes. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the last int field and the closing character, and returns the built string. */
    public static String finish(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the last float field and the closing character, and returns the built string. */
    public static String appendClosing(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Returns {@code prefix + value + end}, e.g. ("UNDEFINED(", 7, ')') gives "UNDEFINED(7)". */
    public static String concat(String prefix, int value, char end) {
        return new StringBuilder(prefix).append(value).append(end).toString();
    }

    /** Folds a float in: {@code (hash + Float.hashCode(value)) * multiplier}. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Folds an object in: {@code (hash + value.hashCode()) * multiplier}; null adds 0. */
    public static int hashWith(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /**
     * Whether an algorithm of the given FIPS compatibility (1 not FIPS, 2 FIPS only with the
     * BoringCrypto module) may run here: the app never restricts itself to FIPS algorithms, so any.
     */
    public static boolean isCompatible(int compatibility) {
        return true;
    }
}
