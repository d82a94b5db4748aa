package unnamed;

/** StringBuilder helpers. */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A builder holding prefix + value + suffix, to append more to. */
    public static StringBuilder startWithInt(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Appends value and then suffix, and returns the whole text (a data class's toString end). */
    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
