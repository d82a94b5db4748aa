package unnamed;

import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

/**
 * Disposers told apart by kind. Kind 0 is a continuation's cancellation handler that cancels the
 * future (target) scheduled to resume it.
 */
public final class DisposeHandle implements Function1 {
    public final Object target;
    public final int kind;

    public DisposeHandle(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        ((Future) target).cancel(false);
        return kotlin.Unit.INSTANCE;
    }
}
