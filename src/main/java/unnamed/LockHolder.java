package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the one job allowed to run at a time for its owner: a new job takes the slot over from the
 * previous one (which it can wait for or cancel), and the slot is cleared when the job is done.
 */
public final class LockHolder {
    /** The running job (a kotlinx Job or a TaskJob), or null when none holds the slot. */
    public final AtomicReference<Object> jobRef = new AtomicReference<>();
}
