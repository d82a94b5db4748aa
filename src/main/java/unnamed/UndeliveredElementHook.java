package unnamed;

/** A channel as its undelivered-element hook reads it: what to call with an element it couldn't deliver (X, or null). */
public final class UndeliveredElementHook {
    public final kotlin.jvm.functions.Function1 X;

    public UndeliveredElementHook(kotlin.jvm.functions.Function1 onUndeliveredElement) {
        this.X = onUndeliveredElement;
    }
}
