package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** A SHA-256 digest, comparable by content (for sets of seen states). */
public final class ByteDigest {
    public final byte[] bytes;

    public ByteDigest(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The SHA-256 digest (32 bytes) of the data. */
    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteDigest && Arrays.equals(((ByteDigest) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
