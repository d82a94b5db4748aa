package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the suspend lambdas: a state machine with a fixed arity whose create(...) makes a
 * fresh copy bound to its arguments and completion. Subclasses implement kotlin's FunctionN
 * (through unnamed.Function2 and friends), so they can be handed to kotlinx.coroutines builders.
 */
public abstract class SuspendLambda extends InterceptedContinuation {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** A lambda whose arity its callers never ask for. */
    public SuspendLambda(Continuation completion) {
        this(-1, completion);
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    /** Number of parameters of the lambda, the continuation included. */
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return completion == null ? "SuspendLambda " + getClass().getName() : super.toString();
    }
}
