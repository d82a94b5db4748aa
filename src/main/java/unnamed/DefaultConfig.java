package unnamed;

/** Default configuration words (an empty bit set: no option chosen). */
public final class DefaultConfig {
    /** The default words, all bits clear. */
    public static final long[] DEFAULTS = new long[0];

    private DefaultConfig() {
    }
}
