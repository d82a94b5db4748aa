/*
 * Sends AnimationPhase events through a shared flow built with 16, 1 and DROP_OLDEST.
 */
package unnamed;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class EventEmitter {
    public final MutableSharedFlow flow = ButtonRow.create(16, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(AnimationPhase animationPhase, Continuation continuation) {
        Object result = this.flow.emit(animationPhase, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(AnimationPhase animationPhase) {
        // The boolean from tryEmit is discarded.
        this.flow.tryEmit(animationPhase);
    }
}
