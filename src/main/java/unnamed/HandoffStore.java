package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The signing hand-offs in flight (a file going to or coming from a hardware signer), each under
 * its id with its kind and device type. One hand-off of a kind and device may be open at a time.
 */
public final class HandoffStore {
    private final Map<String, String> open = new HashMap<>();

    /** A new hand-off's id, or null while one of the same kind and device is open. */
    public synchronized String issue(RequestKind kind, String deviceName) {
        String what = kind.name() + "/" + deviceName;
        if (open.containsValue(what)) {
            return null;
        }
        String id = UUID.randomUUID().toString();
        open.put(id, what);
        return id;
    }

    /** Closes the hand-off id (its file was taken, or its request was refused). */
    public synchronized void release(String id) {
        open.remove(id);
    }
}
