package unnamed

import kotlin.coroutines.Continuation

/** A scrollable layout node: the scroll controller its gestures and flings act on. */
interface ScrollNode {
    val scrollController: VelocityTarget

    /** The container that brings this node's children into view (queues their requests). */
    val responder: ScrollResponder

    /**
     * Takes what is left of a fling after the node's children (consumed and available, two
     * velocities packed as in applyVelocity); DuResumeState re-enters it when the call it
     * suspended on resumes.
     */
    fun postFling(consumed: Long, available: Long, continuation: Continuation<*>): Any?

    /** The part of a scroll controller that takes a fling. */
    interface VelocityTarget {
        /**
         * Flings with velocity (two floats packed in a Long, x high, y low, in px/s); isFling
         * false means a programmatic velocity, not a user fling. Resumes continuation when the
         * motion ends.
         */
        fun applyVelocity(velocity: Long, isFling: Boolean, continuation: Continuation<*>): Any?
    }
}
