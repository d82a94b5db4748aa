/*
 * Holds a volatile closed flag, a pool built with 28, an insertion-ordered map and an
 * insertion-ordered key set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class LruCacheHolder {
    public volatile boolean closed;
    public final ObjectPool pool = new ObjectPool(28);
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();

    /**
     * A null argument does nothing; any exception from closing is rethrown wrapped in a
     * RuntimeException.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                HashUtils.close(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
