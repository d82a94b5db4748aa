/*
 * A suspend block that scrolls its Refresher to the largest offset in one step and finishes
 * without suspending; create copies the scroll and index into a fresh instance for each run.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Scroll work on a {@link Refresher}: index 0 scrolls to the end (to show expanded content). */
public final class RefreshTask extends SuspendLambda implements Function2 {
    public final Refresher scroll;
    public final int index;
    private int label;

    public RefreshTask(Refresher scroll, Continuation completion, int index) {
        super(2, completion);
        this.scroll = scroll;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RefreshTask(scroll, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs a fresh copy made by create, so this instance's label stays 0.
        return ((RefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The body runs once; a resume after label is set throws.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        // scrollTo clamps the target to 0..maxValue.
        scroll.scrollTo(scroll.maxValue);
        return Unit.INSTANCE;
    }
}
