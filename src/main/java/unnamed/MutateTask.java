package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The body of MutatorLock's mutate, run in a coroutine scope: makes this mutation current
 * (cancelling a running one of lower or equal priority), takes the lock's mutex, runs the block
 * (a suspending function of its continuation, or of scope and continuation) and gives back its
 * result; the mutex is released and the current mark cleared however the block ends.
 */
public final class MutateTask extends SuspendLambda implements Function2 {
    public final MutationPriority priority;
    public final MutatorLock lock;
    public final Object block;
    public final int variant;
    private CoroutineScope scope;
    private MutatorLock.Mutator mutator;
    private int label;

    public MutateTask(MutationPriority priority, MutatorLock lock, Object block, Continuation completion, int variant) {
        super(2, completion);
        this.priority = priority;
        this.lock = lock;
        this.block = block;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        MutateTask task = new MutateTask(priority, lock, block, completion, variant);
        task.scope = (CoroutineScope) value;
        return task;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MutateTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Job job = scope == null ? null : (Job) scope.getCoroutineContext().get(Job.Key);
                mutator = new MutatorLock.Mutator(priority, job);
                lock.tryMutateOrCancel(mutator);
                label = 1;
                Object locked = lock.mutex.lock(null, this);
                if (locked == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return locked;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                try {
                    ResultKt.throwOnFailure(result);
                    return result;
                } finally {
                    release();
                }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The mutex is held from here on.
        label = 2;
        Object value;
        try {
            if (block instanceof kotlin.jvm.functions.Function1) {
                value = ((kotlin.jvm.functions.Function1) block).invoke(this);
            } else {
                value = ((kotlin.jvm.functions.Function2) block).invoke(scope, this);
            }
        } catch (Throwable t) {
            release();
            throw t;
        }
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        release();
        return value;
    }

    private void release() {
        lock.current.compareAndSet(mutator, null);
        lock.mutex.unlock(null);
    }
}
