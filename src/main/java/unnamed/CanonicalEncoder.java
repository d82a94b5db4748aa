package unnamed;

import java.io.ByteArrayOutputStream;

/** ASN.1 writer in distinguished (DER) form over a byte stream. */
public class CanonicalEncoder extends CompatWrapper {
    public CanonicalEncoder(ByteArrayOutputStream out, int type) {
        super(out, type);
    }
}
