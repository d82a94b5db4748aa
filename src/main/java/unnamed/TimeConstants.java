package unnamed;

/**
 * Shared state of the ASN.1 time types, which read it (and so load this class) before they build
 * a time's text.
 */
public final class TimeConstants {
    public static int a;

    private TimeConstants() {
    }
}
