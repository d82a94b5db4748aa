package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation a suspending animation resumes with its outcome. */
public interface AnimationContinuation extends Continuation<Object> {
}
