package unnamed;

/** A channel as its undelivered-element hook reads it: what to call with an element it couldn't deliver (X, or null). */
public final class r00 {
    public final kotlin.jvm.functions.Function1 X;

    public r00(kotlin.jvm.functions.Function1 onUndeliveredElement) {
        this.X = onUndeliveredElement;
    }
}
