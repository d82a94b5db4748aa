package unnamed

val defaultInputSession = LocalKey(1) { null }

/**
 * Starts a text input session through the node's host, unless a value is
 * provided for [defaultInputSession].
 */
suspend fun TextInputSession.runInputSession(f: TextInputModifier) {
    if (!node.isAttached) {
        error("establishTextInputSession called from an unattached node")
    }
    val host = requireInputHost(this)
    val localValues = requireHostNode(this).localValues as LocalValueMap
    // A null local value means none was provided, so the host starts a new session.
    if (readLocal(localValues, defaultInputSession) == null) {
        startSession(host, f)
    } else {
        handleProvidedSession()
    }
}

/**
 * Returning Nothing, this call ends only by throwing.
 */
suspend fun startSession(host: InputHost, block: suspend (Any?) -> Any?): Nothing =
    (host as InputHostView).startInputSession(block)
