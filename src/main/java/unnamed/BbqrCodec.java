package unnamed;

/** Pieces of the BBQr frame format: the Base32 body and the base-36 frame counters of the header. */
public final class BbqrCodec {
    private static final char[] BASE32 = CharTable.CHARS;

    private BbqrCodec() {
    }

    /** The bytes in RFC 4648 Base32 without padding (BBQr encoding '2'). */
    public static String encode(byte[] bytes) {
        StringBuilder out = new StringBuilder((bytes.length * 8 + 4) / 5);
        int buffer = 0;
        int bits = 0;
        for (byte b : bytes) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                bits -= 5;
                out.append(BASE32[(buffer >> bits) & 31]);
            }
        }
        if (bits > 0) {
            out.append(BASE32[(buffer << (5 - bits)) & 31]);
        }
        return out.toString();
    }

    /** value (0 to 1295) as two upper-case base-36 digits, e.g. 1 -> "01", 36 -> "10". */
    public static String encodeBase36(int value) {
        if (value < 0 || value > 1295) {
            throw new IllegalArgumentException("BBQr counter out of range: " + value);
        }
        String digits = Integer.toString(value, 36).toUpperCase(java.util.Locale.ROOT);
        return digits.length() == 1 ? "0" + digits : digits;
    }

    /** The bytes of RFC 4648 Base32 text without padding; IllegalArgumentException on another character. */
    public static byte[] decode(String text) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(text.length() * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < text.length(); i++) {
            int value = new String(BASE32).indexOf(text.charAt(i));
            if (value < 0) {
                throw new IllegalArgumentException("Not Base32: " + text.charAt(i));
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }
}
