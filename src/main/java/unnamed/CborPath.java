package unnamed;

import java.math.BigInteger;

/** Base of the BC-UR key path (TailedPath), with its number helper. */
public abstract class CborPath {
    /** An unsigned number's big-endian bytes, at least four (a fingerprint's). */
    public static byte[] toBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        int start = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
        int length = bytes.length - start;
        byte[] out = new byte[Math.max(4, length)];
        System.arraycopy(bytes, start, out, out.length - length, length);
        return out;
    }
}
