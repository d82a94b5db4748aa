/*
 * Wraps an Action as a two-argument suspend lambda that, when run, checks its resume value and
 * then calls the action once. create builds a fresh copy bound to a new continuation. invoke goes
 * through create and runs the copy's invokeSuspend with Unit, so each call works on a new
 * instance. Both variants behave the same.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ActionContinuation extends SuspendLambda implements Function2 {
    public final int variant;
    public final Action action;

    public ActionContinuation(Action action, Continuation coroutineContinuation, int i) {
        super(2, coroutineContinuation);
        this.variant = i;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Variant 0 stays 0 and every other value becomes 1, so copies carry only one of two
        // variant numbers.
        int i;
        switch (this.variant) {
            case 0:
                i = 0;
                break;
            default:
                i = 1;
                break;
        }
        return new ActionContinuation(this.action, coroutineContinuation, i);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit u = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((ActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(u);
                return u;
            default:
                ((ActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(u);
                return u;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit u = Unit.INSTANCE;
        Action action = this.action;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when the resume value is a failed Kotlin Result, so the
                // action runs only after a successful resume.
                ResultKt.throwOnFailure(obj);
                action.invoke();
                return u;
            default:
                ResultKt.throwOnFailure(obj);
                action.invoke();
                return u;
        }
    }
}
