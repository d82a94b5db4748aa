package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the camera session currently in use, replaced atomically when a new one opens. */
public final class ProviderHolder {
    /** The current session; null before the first one opens. */
    public final AtomicReference sessionRef = new AtomicReference();
}
