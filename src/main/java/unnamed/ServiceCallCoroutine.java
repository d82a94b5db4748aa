package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Moves a modal bottom sheet to a new value, chosen by index: 6 expands the sheet of a
 * {@link SheetHolder}, 7 partially expands it. The move is immediate (no animation).
 */
public final class ServiceCallCoroutine extends SuspendLambda implements Function2 {
    public final Object target;
    public final int index;
    private int label;

    public ServiceCallCoroutine(Object target, Continuation completion, int index) {
        super(2, completion);
        this.target = target;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ServiceCallCoroutine(target, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ServiceCallCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        switch (index) {
            case 6:
                ((SheetHolder) target).sheetState.currentValue = SheetState.Expanded;
                return Unit.INSTANCE;
            case 7:
                ((SheetHolder) target).sheetState.currentValue = SheetState.PartiallyExpanded;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ServiceCallCoroutine index " + index + " is not written yet");
        }
    }
}
