package unnamed;

/** String concatenation helper. */
public final class StringConcat {
    private StringConcat() {
    }

    /** Returns {@code a + b}. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * Returns 0 when the master key scheme numbered scheme is supported (only 1, AES256_GCM),
     * and a non-zero flag otherwise.
     */
    public static int flagOf(int scheme) {
        return scheme == 1 ? 0 : 1;
    }
}
