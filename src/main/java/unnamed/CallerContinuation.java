package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation of a flow collection's caller, resumed when the collection ends. */
public interface CallerContinuation extends Continuation<Object> {
}
