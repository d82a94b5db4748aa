/*
 * Static shared ThreadLocal, a zero-capacity WeakHashMap with weakly held keys, and a lock.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class Caches {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public static final WeakHashMap weakCache = new WeakHashMap(0);
    public static final Object lock = new Object();
}
