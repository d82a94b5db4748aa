package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * The scroll block of a fling (ComposeUiSupport.flingBy): from velocity, moves the handle it runs
 * on frame by frame (16 ms) along spec's decay (its velocity through VelocityTracker1D) until the fling comes to rest or an edge stops it,
 * then writes the velocity left over (0 when it came to rest) into result. Invoked as
 * block(handle, continuation); completion is unused (the first-commit call passes null).
 */
class FlingBlock(
    private val velocity: Float,
    private val spec: DecaySpec,
    private val result: FloatHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(handle: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { fling(handle as ScrollableHandle) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }

    private suspend fun fling(handle: ScrollableHandle) {
        var left = velocity
        if (!spec.isFinished(velocity)) {
            // The velocity left after each frame comes from the decay's vector form.
            val decay = VelocityTracker1D(spec)
            val start = ValueVector(velocity)
            var millis = 0L
            var covered = 0.0f
            while (true) {
                delay(FRAME_MILLIS)
                millis += FRAME_MILLIS
                val target = spec.distanceAt(velocity, millis / 1000.0f)
                val delta = target - covered
                val consumed = handle.scrollBy(delta)
                covered += consumed
                left = decay.computeVelocityVector(millis, start, start).get(0)
                if (abs(delta - consumed) > 0.5f) {
                    break
                }
                if (spec.isFinished(left)) {
                    left = 0.0f
                    break
                }
            }
        }
        result.value = left
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
