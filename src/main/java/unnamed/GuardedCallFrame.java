package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of GuardedSuspendCall's collect: resumed, it re-enters collect. */
public abstract class GuardedCallFrame extends InterceptedContinuation {
    /**
     * What a resumption passes as collect's collector: collect reads its collector from the frame
     * then, and the Kotlin method only wants a non-null one.
     */
    private static final FlowCollector RESUMING = (value, continuation) -> {
        throw new IllegalStateException("a resumed frame's collector");
    };

    public Object result;
    public int label;
    public FlowCollector collector;
    public int intState;
    public final GuardedSuspendCall owner;

    public GuardedCallFrame(GuardedSuspendCall owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(RESUMING, this);
    }
}
