package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Hosts one request's content at a time: collect shows the content for the request and suspends
 * while it is shown; cancelling the caller takes it down again.
 */
public interface SuspendHost {
    Object collect(FutureResult request, Continuation continuation);
}
