package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation a decompiled state object completes into (its completion). */
public interface ContinuationHandle extends Continuation {
}
