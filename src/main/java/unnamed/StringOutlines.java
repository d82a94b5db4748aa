package unnamed;

/** String building helpers. */
public final class StringOutlines {
    private StringOutlines() {
    }

    /** Appends text and suffix to builder and gives the whole built string. */
    public static String appendAndBuild(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
