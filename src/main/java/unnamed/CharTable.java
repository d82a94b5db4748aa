package unnamed;

/** The RFC 4648 Base32 alphabet, in which BBQr frames carry their data (encodings '2' and 'Z'). */
public final class CharTable {
    public static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray();

    private CharTable() {
    }
}
