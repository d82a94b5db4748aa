/*
 * Callable function reference to lockWithoutOwner that locks a Mutex with a null owner, shared as
 * one INSTANCE.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class LockWithoutOwnerRef extends FunctionReference implements Function2 {
    public static final LockWithoutOwnerRef INSTANCE = new LockWithoutOwnerRef(2, GroupSender.class, "lockWithoutOwner",
            "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public LockWithoutOwnerRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object mutex, Object continuation) {
        // When lock suspends, the COROUTINE_SUSPENDED marker is returned so the caller suspends
        // too; otherwise the lock was taken at once and Unit is returned.
        Object result = ((Mutex) mutex).lock(null, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
