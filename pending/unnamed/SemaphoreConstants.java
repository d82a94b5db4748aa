/*
 * Shared semaphore constants: a spin-cycle limit and a segment size, each read through
 * MultiSender.systemProp from a named system property with defaults of 100 and 16, plus four named
 * SuspendResult markers.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = MultiSender.systemProp(
            "kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
    public static final SuspendResult PERMIT = new SuspendResult("PERMIT", 12);
    public static final SuspendResult TAKEN = new SuspendResult("TAKEN", 12);
    public static final SuspendResult BROKEN = new SuspendResult("BROKEN", 12);
    public static final SuspendResult CANCELLED = new SuspendResult("CANCELLED", 12);
    public static final int SEGMENT_SIZE = MultiSender.systemProp(
            "kotlinx.coroutines.semaphore.segmentSize", 16, 12);
}
