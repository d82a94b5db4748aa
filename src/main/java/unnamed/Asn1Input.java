package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The contents of one ASN.1 value of known length, read from the stream that holds it.
 */
public final class Asn1Input extends InputStream {
    public final InputStream in;
    private int remaining;

    public Asn1Input(InputStream in, int length) {
        this.in = in;
        this.remaining = length;
    }

    /** The number of content bytes not read yet. */
    public int readLength() {
        return remaining;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int b = in.read();
        if (b < 0) {
            throw new java.io.EOFException("DEF length " + remaining + " object truncated");
        }
        remaining--;
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int n = in.read(buf, off, Math.min(len, remaining));
        if (n < 0) {
            throw new java.io.EOFException("DEF length " + remaining + " object truncated");
        }
        remaining -= n;
        return n;
    }
}
