package unnamed;

/**
 * The base of the codecs' exceptions: input a codec cannot encode or decode.
 */
public class BaseCodecException extends RuntimeException {
    public BaseCodecException() {
    }
}
