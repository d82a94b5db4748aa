package unnamed;

/** String concatenation helper. */
public final class StringConcat {
    private StringConcat() {
    }

    /** Returns {@code a + b}. */
    public static String concat(String a, String b) {
        return a + b;
    }
}
