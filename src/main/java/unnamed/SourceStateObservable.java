package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** An observable value: the current value, or a PendingState while none is available. */
public final class SourceStateObservable {
    /** The current value. */
    public final AtomicReference reference;

    public SourceStateObservable(Object initial) {
        this.reference = new AtomicReference(initial);
    }
}
