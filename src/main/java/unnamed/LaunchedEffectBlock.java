package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

/**
 * The effect that cycles a paged display: forever waits the interval (ms), then moves the page
 * state to the next index of the list, wrapping to 0 after the last. Runs until its scope is
 * cancelled (the effect leaves composition or its keys change).
 */
public final class LaunchedEffectBlock extends SuspendLambda implements Function2 {
    public final long interval;
    public final List list;
    public final MutableIntState pageState;
    private int label;

    public LaunchedEffectBlock(long interval, List list, MutableIntState pageState, Continuation completion) {
        super(2, completion);
        this.interval = interval;
        this.list = list;
        this.pageState = pageState;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LaunchedEffectBlock(interval, list, pageState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchedEffectBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                advance();
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            label = 1;
            if (DelayKt.delay(interval, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            advance();
        }
    }

    private void advance() {
        int count = list.size();
        if (count > 0) {
            pageState.setIntValue((pageState.getIntValue() + 1) % count);
        }
    }
}
