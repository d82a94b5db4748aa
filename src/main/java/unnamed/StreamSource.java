/*
 * Readable source that also exposes an int length and an InputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends ReadableSource, SourceDescriptor {
    int getLength();

    InputStream openStream() throws IOException;
}
