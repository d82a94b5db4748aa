package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The frame of GuardedSuspendCall's collect as kotlinx's onCompletion flow; savedValue keeps the
 * failure or the SafeCollector across the action's suspension.
 */
public final class OnCompletionContinuation extends GuardedCallFrame {
    public Object savedValue;

    public OnCompletionContinuation(GuardedSuspendCall owner, Continuation continuation) {
        super(owner, continuation);
    }
}
