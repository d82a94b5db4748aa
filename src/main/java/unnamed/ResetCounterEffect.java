package unnamed;

import kotlin.coroutines.Continuation;

/** Launched effect of the hw_psbt screen: shows the first QR frame again (a new frame list was built). */
public final class ResetCounterEffect implements Function2 {
    public final MutableIntState counter;
    public final Continuation<?> completion;
    public final int kind;

    public ResetCounterEffect(MutableIntState counter, Continuation<?> completion, int kind) {
        this.counter = counter;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        counter.setIntValue(0);
        return Unit.INSTANCE;
    }
}
