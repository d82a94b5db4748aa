package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/**
 * Drives a scroll from pointer input events: a block receives each event from [events] and
 * animates [scrollState] with it, and [activeJob] is the coroutine doing that while it runs.
 */
interface PointerAnimator {
    /** The running event loop, or null when none runs. */
    var activeJob: Job?

    /** Where pointer events arrive (PointerInput values). */
    val events: EventChannel

    /** Converts the dp distances of the animation to pixels. */
    val density: Density

    /** The scroll state the events move. */
    val scrollState: Any?

    /**
     * Animates scrollState for one input event; dragThreshold and slop are in pixels. Returns
     * COROUTINE_SUSPENDED while the animation runs and resumes continuation when it ends.
     */
    fun animate(scrollState: Any?, input: PointerInput, dragThreshold: Float, slop: Float, continuation: Continuation<*>): Any?
}
