package unnamed

import kotlin.coroutines.Continuation

/**
 * Reacts to the events of a signing session, one method per kind of event; each is a suspend
 * step that resumes continuation when done (or returns its result at once).
 */
interface SignerEventHandler {
    fun onStarted(event: StartedEvent, continuation: Continuation<*>): Any?

    fun onProgress(event: ProgressEvent, continuation: Continuation<*>): Any?

    fun onCompleted(event: CompletedEvent, continuation: Continuation<*>): Any?

    fun onFailed(event: FailedEvent, continuation: Continuation<*>): Any?
}
