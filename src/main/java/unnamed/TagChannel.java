package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The read-only side of a tag flow: collectors of events see every value emitted to the source
 * (kotlinx's asSharedFlow view, so they cannot emit themselves).
 */
public final class TagChannel {
    /** The tag events, as a kotlinx SharedFlow. */
    public final SharedFlow events;
    /** The job that owns the channel, or null. */
    public final Job job;

    public TagChannel(MutableSharedFlow source, Job job) {
        this.events = FlowKt.asSharedFlow(source);
        this.job = job;
    }
}
