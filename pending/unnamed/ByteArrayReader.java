/*
 * Wraps a ByteArrayInputStream with an InvalidationTracker, passing both unchanged to
 * OpenDelegate's constructor.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class ByteArrayReader extends OpenDelegate {
    public ByteArrayReader(InvalidationTracker invalidationTracker, ByteArrayInputStream byteArrayInputStream) {
        super(invalidationTracker, byteArrayInputStream);
    }
}
