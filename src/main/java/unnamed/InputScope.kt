package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The touch input of one element, for gesture detectors (see [Gestures]): the plain Android view
 * that shows the element hands its touch events to [onTouch] (it can be the view's
 * OnTouchListener), and a detector takes them in order with [awaitEvent].
 */
class InputScope(
    /** Distance in pixels a pointer may move before a press stops being a tap. */
    @JvmField val touchSlop: Float,
    /** How long a press must be held to be a long press, in milliseconds. */
    @JvmField val longPressTimeoutMillis: Long,
    /** How soon a second press must follow a tap to make a double tap, in milliseconds. */
    @JvmField val doubleTapTimeoutMillis: Long,
) : View.OnTouchListener {
    /** Takes the platform's touch slop and timeouts for [view]. */
    constructor(view: View) : this(
        ViewConfiguration.get(view.context).scaledTouchSlop.toFloat(),
        ViewConfiguration.getLongPressTimeout().toLong(),
        ViewConfiguration.getDoubleTapTimeout().toLong(),
    )

    private val events = Channel<MotionEvent>(Channel.UNLIMITED)

    /** True from a down event taken by a detector until the up or cancel event that ends it. */
    @Volatile
    @JvmField
    var pressed: Boolean = false

    /** Queues a copy of [event] for the detector; the element takes every touch stream. */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        events.trySend(MotionEvent.obtain(event))
        return true
    }

    /** The next touch event, waiting for it; the caller recycles it. */
    suspend fun awaitEvent(): MotionEvent = track(events.receive())

    /** The next touch event if one comes within [timeoutMillis], else null. */
    suspend fun awaitEvent(timeoutMillis: Long): MotionEvent? =
        withTimeoutOrNull(timeoutMillis) { events.receive() }?.let { track(it) }

    private fun track(event: MotionEvent): MotionEvent {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pressed = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressed = false
        }
        return event
    }
}
