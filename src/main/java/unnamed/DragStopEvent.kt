package unnamed

/** The end of a drag, with the pointer's [velocity] (x, y packed as PackedFloats) at release. */
class DragStopEvent(@JvmField val velocity: Long)
