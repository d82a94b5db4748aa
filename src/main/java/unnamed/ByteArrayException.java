/*
 * Codec exception that carries the byte array it concerns.
 */
package unnamed;

public class ByteArrayException extends BaseCodecException {
    public final byte[] bytes;

    public ByteArrayException(byte[] bytes) {
        this.bytes = bytes;
    }
}
