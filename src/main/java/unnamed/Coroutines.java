package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Entry points for hand-written state machines that call suspending kotlinx builders. */
public final class Coroutines {
    private Coroutines() {
    }

    /**
     * kotlinx's withContext for a state machine: runs block (a suspend lambda of a CoroutineScope)
     * in the scope's context plus context, and returns its result or COROUTINE_SUSPENDED, in which
     * case continuation is resumed with the result later.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * withContext for a state machine written in Kotlin, which cannot pass its continuation where
     * a Continuation parameter is declared: continuation must be a Continuation.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }
}
