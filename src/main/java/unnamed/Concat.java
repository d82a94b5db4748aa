package unnamed;

/** String concatenation helpers. */
public final class Concat {
    private Concat() {
    }

    /** The prefix followed by the number in decimal. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
