package unnamed;

import kotlin.coroutines.Continuation;

/** A caller suspended until the rectangle its bounds supply is visible. */
public final class Waiter {
    public final Placement bounds;
    public final Continuation continuation;

    public Waiter(Placement bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
