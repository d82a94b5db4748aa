package unnamed

/**
 * A pointer-input node as its handler sees it: the handler's scope (ElectrumServerSource) that also
 * runs a block in a scope awaiting the node's pointer events.
 */
interface ViewContext : ElectrumServerSource {
    /** Runs block in a scope that awaits this node's pointer events; gives its result. */
    suspend fun <R> execute(block: suspend (PointerAwaitScope) -> R): R
}
