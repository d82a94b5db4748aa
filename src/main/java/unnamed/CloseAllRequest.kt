package unnamed

/** A request, queued to the camera pipeline, to close every camera; [done] completes once it ran. */
class CloseAllRequest {
    @JvmField
    val done: CompletableSignal = CompletableSignal()
}
