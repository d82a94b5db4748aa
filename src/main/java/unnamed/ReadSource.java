package unnamed;

import java.io.IOException;

/** A stream of ASN.1 objects: reads the object of count bytes at offset. */
public interface ReadSource {
    BitStringBase read(int offset, int count) throws IOException;
}
