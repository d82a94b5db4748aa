package unnamed

/**
 * The placed coordinates of a layout element, as the bounds helpers walk them: the parent's
 * coordinates, the size, a child's bounding box in these coordinates and the way to window
 * positions. Positions and sizes are packed into a Long as NodeCoordinates says.
 */
interface LayoutCoords : NodeCoordinates {
    /** The coordinates of the parent layout, or null at the root. */
    fun parent(): LayoutCoords?

    /** The element's size in pixels, width and height packed as ints (the same as getSize()). */
    fun size(): Long = getSize()

    /** The box that source covers, in these coordinates; with clip, cut to this element's bounds. */
    fun localBoundingBoxOf(source: LayoutCoords, clip: Boolean): FloatBounds

    /** The window position of a position given in these coordinates. */
    fun toWindow(position: Long): Long
}

/** The coordinates of one layer of a layout node; wrappedBy is the layer around it, or null. */
interface CoordinatorNode : LayoutCoords {
    /** The coordinator that wraps this one (the next modifier layer outwards), or null. */
    val wrappedBy: CoordinatorNode?
}
