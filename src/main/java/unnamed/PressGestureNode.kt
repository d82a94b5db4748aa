package unnamed

/** The scope a press handler runs in (it receives the press position as its argument). */
interface PressGestureScope

/** A node that runs press gestures: the handlers of its presses receive [pressScope]. */
open class PressGestureNode(@JvmField var pressScope: PressGestureScope?)
