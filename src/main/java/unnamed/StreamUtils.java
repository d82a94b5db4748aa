package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream reading helpers.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Reads up to len bytes into buf, as many as the stream has; returns how many it read. */
    public static int readBytes(InputStream in, byte[] buf, int len) throws IOException {
        int total = 0;
        while (total < len) {
            int n = in.read(buf, total, len - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }
}
