package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Flags of the loop that applies global snapshot changes. */
public final class ApplyFlags {
    /**
     * Set while an apply tick is queued and not yet handled; the apply loop clears it as it
     * takes the tick, so a later change queues a new one.
     */
    public static final AtomicBoolean pending = new AtomicBoolean(false);

    private ApplyFlags() {
    }
}
