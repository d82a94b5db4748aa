package unnamed

/**
 * Sends the annotated text of [DeferredHolder.request] to the handler unless its
 * range is cancelled or the source is a [ZeroFeeSource]. With [logToServer],
 * the range is first collapsed to its end and the mode is reset.
 */
private suspend fun checkFee(host: DeferredHolder, logToServer: Boolean) {
    var notification: AnnotatedString? = null

    // A cancelled range or a ZeroFeeSource leaves notification null, so nothing is sent.
    if (!CancelResult.isCancelled(host.request().range) && host.source !is ZeroFeeSource) {
        notification = ComposeTextUtils.toAnnotated(host.request())

        if (logToServer) {
            val end = CancelResult.end(host.request().range)
            // The new range starts and ends at the old end, collapsing it to that point.
            val tf = DeferredHolder.create(host.request().text, AppUtils.packRange(end, end))
            host.onRender.invoke(tf)
            host.setMode(SourceRole.None)
        }
    }
    if (notification != null) {
        host.handler?.send(notification.toNotification())
    }
}
