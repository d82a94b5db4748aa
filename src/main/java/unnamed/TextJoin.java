package unnamed;

/** String building helpers. */
public final class TextJoin {
    private TextJoin() {
    }

    /** prefix + value + suffix, e.g. (26, "API ", " only") gives "API 26 only". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
