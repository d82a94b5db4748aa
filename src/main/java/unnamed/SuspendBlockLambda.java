package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A coroutine body that runs one suspend block (a function of its continuation) and finishes with
 * the block's result.
 */
public final class SuspendBlockLambda extends SuspendLambda implements Function2 {
    public final ActionFunction2 block;
    private int label;

    public SuspendBlockLambda(ActionFunction2 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendBlockLambda(block, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlockLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // COROUTINE_SUSPENDED passes through; the block's result comes back in case 1.
                return block.invoke(this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
