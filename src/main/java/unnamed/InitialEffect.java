package unnamed;

import kotlin.coroutines.Continuation;

/** Launched effect of the hw_psbt screen's first composition: hides the soft keyboard left open by the previous screen. */
public final class InitialEffect implements Function2 {
    public final Action hideKeyboard;
    public final Continuation<?> completion;
    public final int kind;

    public InitialEffect(Action hideKeyboard, Continuation<?> completion, int kind) {
        this.hideKeyboard = hideKeyboard;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        hideKeyboard.invoke();
        return Unit.INSTANCE;
    }
}
