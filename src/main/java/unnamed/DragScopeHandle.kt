package unnamed

/** The scope a drag runs in: moves the dragged content by a distance along its axis. */
fun interface DragScopeHandle {
    fun dragBy(pixels: Float)
}
