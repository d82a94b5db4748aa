/*
 * Passes a stream config and in-memory byte stream straight to OpenDelegate, adding only a shared
 * BigInteger constant of -1.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;

public final class ByteStreamReader extends OpenDelegate {
    public static final BigInteger MINUS_ONE = BigInteger.valueOf(-1);

    public ByteStreamReader(StreamConfig streamConfig, ByteArrayInputStream byteArrayInputStream) {
        super(streamConfig, byteArrayInputStream);
    }
}
