package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of GuardedSuspendCall's collect as kotlinx's catch flow. */
public final class CatchContinuation extends GuardedCallFrame {
    public CatchContinuation(GuardedSuspendCall owner, Continuation continuation) {
        super(owner, continuation);
    }
}
