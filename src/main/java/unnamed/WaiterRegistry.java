package unnamed;

import java.util.ArrayList;

/**
 * The continuations waiting for the next frame or event, guarded by lock. Waiters are added and
 * removed only while holding lock; they are resumed outside it.
 */
public final class WaiterRegistry {
    public final Object lock = new Object();
    public final ArrayList waiters = new ArrayList();
}
