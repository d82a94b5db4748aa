package unnamed

/** A scrollable state: scroll blocks run against it one at a time and move it with scrollBy. */
interface ScrollableHandle {
    /** Moves the content by delta pixels; gives the part of delta consumed (less at an edge). */
    fun scrollBy(delta: Float): Float

    /**
     * Runs block with priority, cancelling a running block of lower or equal priority; the block
     * is a suspend function of this handle, invoked as block(handle, continuation).
     */
    suspend fun scroll(priority: ScrollPriority, block: Function2<Any?, Any?, Any?>)
}
