/*
 * A suspend lambda that performs one sheet move on the ServiceClient held in target, picked by
 * index. invoke makes a fresh copy through create, so each call starts with label 0. On its first
 * pass invokeSuspend starts the move; if the move suspended, the resumed pass only checks the
 * move's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Moves a modal bottom sheet (a ServiceClient: SheetHolder) through the first commit's sheet
 * coroutine of its index (ServiceCallCoroutine0 to 7): 0 and 7 partially expand it, 1 and 3 hide
 * it, 2 and 5 show it, 4 and 6 expand it.
 */
public final class ServiceCallCoroutine extends SuspendLambda implements Function2 {
    public final Object target;
    public final int index;
    /**
     * 0 before the move starts, 1 once it has been started.
     */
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
        if (label == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        // Set before the move is called, so that a resumption after suspension takes the label 1
        // branch instead of starting the move again.
        label = 1;
        ServiceClient client = (ServiceClient) target;
        switch (index) {
            case 0:
                return ServiceCallCoroutineKt.ServiceCallCoroutine0(client, this);
            case 1:
                return ServiceCallCoroutineKt.ServiceCallCoroutine1(client, this);
            case 2:
                return ServiceCallCoroutineKt.ServiceCallCoroutine2(client, this);
            case 3:
                return ServiceCallCoroutineKt.ServiceCallCoroutine3(client, this);
            case 4:
                return ServiceCallCoroutineKt.ServiceCallCoroutine4(client, this);
            case 5:
                return ServiceCallCoroutineKt.ServiceCallCoroutine5(client, this);
            case 6:
                return ServiceCallCoroutineKt.ServiceCallCoroutine6(client, this);
            default:
                // Any index other than 0 to 6 runs move 7; the move's return value, including a
                // suspension marker, is passed back as is.
                return ServiceCallCoroutineKt.ServiceCallCoroutine7(client, this);
        }
    }
}
