package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation a suspension point hands its result to (PinField.tryAttachCompletion takes one). */
public interface dq0 extends Continuation<Object> {
}
