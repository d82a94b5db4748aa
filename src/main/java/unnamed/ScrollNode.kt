package unnamed

import kotlin.coroutines.Continuation

/** A scrollable layout node: the scroll controller its gestures and flings act on. */
interface ScrollNode {
    val scrollController: VelocityTarget

    /** The container that brings this node's children into view (queues their requests). */
    val responder: ScrollResponder

    /**
     * The node's suspend call after a fling, of two longs that its continuation (DuResumeState)
     * keeps as delayMillis and timeoutMillis; DuResumeState re-enters it (with zeros) when the
     * call it suspended on resumes.
     */
    fun postFling(delayMillis: Long, timeoutMillis: Long, continuation: Continuation<*>): Any?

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
