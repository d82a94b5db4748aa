package unnamed;

/**
 * Text of the ASN.1 string types whose characters are single bytes.
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    /** The bytes read one character each (0-255), as the string types store their text. */
    public static String fromBytes(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }
}
