package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Supervisor jobs. */
public final class Supervisors {
    private Supervisors() {
    }

    /** A new root supervisor job: a failing child does not cancel it or its other children. */
    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }
}
