/*
 * Abstract IOException base that passes a message and cause upward.
 */
package unnamed;

import java.io.IOException;

public abstract class CborDecodeException extends IOException {
    public CborDecodeException(String str, Throwable th) {
        super(str, th);
    }
}
