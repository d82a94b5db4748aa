package unnamed;

import java.io.ByteArrayOutputStream;

/** ASN.1 writer in definite-length (DL) form over a byte stream. */
public class StreamEncoder extends CompatWrapper {
    public StreamEncoder(ByteArrayOutputStream out, int type) {
        super(out, type);
    }
}
