package unnamed;

import java.io.IOException;

/** An ASN.1 object still in its stream: reading it loads the whole object. */
public interface Readable {
    BitStringBase readResult() throws IOException;
}
