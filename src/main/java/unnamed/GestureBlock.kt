package unnamed

import android.view.MotionEvent
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.math.hypot

/**
 * Tap detection for one gesture of an [InputScope] (a suspend lambda of the input, run once per
 * gesture by [Gestures.detectGestures]). A press calls [onPress] with the [tracker] and the down
 * position (in [scope], so it may wait for the release); releasing it calls [onTap], or
 * [onDoubleTap] when it is the second press within the double-tap timeout; holding it past the
 * long-press timeout calls [onLongPress] instead. Moving further than the touch slop cancels the
 * press. Positions are handed over as [OffsetValue]s in the view's pixels.
 */
class GestureBlock(
    @JvmField val scope: CoroutineScope,
    @JvmField val tracker: InputTracker,
    @JvmField val onDoubleTap: ActionFunction2<Any?, Any?>?,
    @JvmField val onLongPress: ActionFunction2<Any?, Any?>?,
    @JvmField val onPress: TriFunction?,
    @JvmField val onTap: ActionFunction2<Any?, Any?>?,
    completion: CoroutineContinuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /** 0 before the gesture started, 1 while it is suspended. */
    @JvmField
    var label: Int = 0

    /** The input this run reads. */
    @JvmField
    var input: InputScope? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        GestureBlock(scope, tracker, onDoubleTap, onLongPress, onPress, onTap, completion).also {
            it.input = value as InputScope
        }

    override fun invoke(input: Any?, completion: Any?): Any? =
        (create(input, completion as CoroutineContinuation) as GestureBlock).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                label = 1
                val input = checkNotNull(input)
                val body: suspend () -> Any? = { detectTap(input); UnitValue.INSTANCE }
                body.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** How a press ended. */
    private enum class End { UP, CANCEL, LONG_PRESS }

    /** Where the last press ended (the up position). */
    private var lastPosition: Long = OffsetValue.UNSPECIFIED

    private suspend fun detectTap(input: InputScope) {
        val first = awaitDown(input)
        startPress(first)
        when (awaitEnd(input, first)) {
            End.CANCEL -> {
                tracker.cancel()
                return
            }
            End.LONG_PRESS -> {
                onLongPress?.invoke(OffsetValue(first))
                awaitRelease(input)
                tracker.release()
                return
            }
            End.UP -> tracker.release()
        }
        val tapPosition = lastPosition
        if (onDoubleTap == null) {
            onTap?.invoke(OffsetValue(tapPosition))
            return
        }
        // A second press must go down within the double-tap timeout.
        val second = awaitDown(input, input.doubleTapTimeoutMillis)
        if (second == null) {
            onTap?.invoke(OffsetValue(tapPosition))
            return
        }
        startPress(second)
        when (awaitEnd(input, second)) {
            End.UP -> {
                tracker.release()
                onDoubleTap.invoke(OffsetValue(lastPosition))
            }
            End.LONG_PRESS -> {
                onLongPress?.invoke(OffsetValue(second))
                awaitRelease(input)
                tracker.release()
            }
            End.CANCEL -> {
                // The second press did not complete: the first one still counts as a tap.
                tracker.cancel()
                onTap?.invoke(OffsetValue(tapPosition))
            }
        }
    }

    /** Marks a new press down at [position] and starts onPress for it. */
    private fun startPress(position: Long) {
        tracker.reset()
        val onPress = onPress ?: return
        val offset = OffsetValue(position)
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> onPress.invoke(tracker, offset, c) }
        }
    }

    /** Skips events until a pointer goes down; its packed position. */
    private suspend fun awaitDown(input: InputScope): Long {
        while (true) {
            val event = input.awaitEvent()
            try {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    return OffsetValue.pack(event.x, event.y)
                }
            } finally {
                event.recycle()
            }
        }
    }

    /** Like [awaitDown], but null when no pointer goes down within [timeoutMillis]. */
    private suspend fun awaitDown(input: InputScope, timeoutMillis: Long): Long? {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            val left = deadline - System.currentTimeMillis()
            if (left <= 0) {
                return null
            }
            val event = input.awaitEvent(left) ?: return null
            try {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    return OffsetValue.pack(event.x, event.y)
                }
            } finally {
                event.recycle()
            }
        }
    }

    /**
     * Follows the press that went down at [down] until it goes up (its position is kept in
     * [lastPosition]), is cancelled or moves beyond the touch slop, or is held past the long-press
     * timeout (only when there is an onLongPress).
     */
    private suspend fun awaitEnd(input: InputScope, down: Long): End {
        val downX = OffsetValue(down).x
        val downY = OffsetValue(down).y
        val deadline = if (onLongPress != null) System.currentTimeMillis() + input.longPressTimeoutMillis else Long.MAX_VALUE
        while (true) {
            val event = if (deadline == Long.MAX_VALUE) {
                input.awaitEvent()
            } else {
                val left = deadline - System.currentTimeMillis()
                if (left <= 0) {
                    return End.LONG_PRESS
                }
                input.awaitEvent(left) ?: return End.LONG_PRESS
            }
            try {
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        lastPosition = OffsetValue.pack(event.x, event.y)
                        return End.UP
                    }
                    MotionEvent.ACTION_CANCEL -> return End.CANCEL
                    MotionEvent.ACTION_MOVE ->
                        if (hypot(event.x - downX, event.y - downY) > input.touchSlop) {
                            return End.CANCEL
                        }
                }
            } finally {
                event.recycle()
            }
        }
    }

    /** Takes the events of a long press until its pointer goes up or the touch is cancelled. */
    private suspend fun awaitRelease(input: InputScope) {
        while (input.pressed) {
            input.awaitEvent().recycle()
        }
    }
}
