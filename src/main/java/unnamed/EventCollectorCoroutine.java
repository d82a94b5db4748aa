package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The coroutine that runs a transition: animations are plain, so it ends the transition at its
 * target at once.
 */
public final class EventCollectorCoroutine extends SuspendLambda implements Function2 {
    public final DrawEvent event;

    public EventCollectorCoroutine(DrawEvent event, Continuation completion) {
        super(2, completion);
        this.event = event;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new EventCollectorCoroutine(event, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EventCollectorCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        event.finish();
        return Unit.INSTANCE;
    }
}
