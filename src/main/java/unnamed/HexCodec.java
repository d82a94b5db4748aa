/*
 * Decodes a hex string with the shared decoder, passing the string's full length. Any exception is
 * rethrown as WrappedIllegalStateException, with the original message appended and the original
 * exception kept as cause.
 */
package unnamed;

public abstract class HexCodec {
    public static final CurveConfig decoder = new CurveConfig(14);

    public static byte[] decodeHex(String str) {
        try {
            return decoder.decode(str.length(), str);
        } catch (Exception e) {
            WrappedIllegalStateException wrappedIllegalStateException = new WrappedIllegalStateException("exception decoding Hex string: " + e.getMessage(), 1);
            wrappedIllegalStateException.cause = e;
            throw wrappedIllegalStateException;
        }
    }
}
