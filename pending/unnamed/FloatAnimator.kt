/*
 * Animates a float toward the value that animatable maps targetValue to, choosing between a settle
 * animation and a decay. The start is read from target, with NaN counted as 0. The call returns
 * early when the end is NaN or already equals the start. Each settle branch resets valueHolder to
 * 0 afterwards, while the decay branch passes valueHolder to the frame callback.
 */
package unnamed

class FloatAnimator(
    private val target: AnimatedFloatHolder,
    private val initialValue: Float,
    private val spec: SettleSpec,
    private val valueHolder: FloatHolder,
    private val easing: Interpolator2,
) {
    suspend operator fun invoke(animationScope: SettleScope, animatable: AnimatableState, targetValue: Any?) {
        val holder = valueHolder
        val endValue = animatable.value(targetValue)

        if (endValue.isNaN()) return

        val current = FloatHolder()
        val start = if (target.value.get().isNaN()) 0f else target.value.get()
        current.value = start

        if (start == endValue) return

        val velocity = initialValue
        // A negative product means the velocity points away from the end: start 0, end 10 and
        // velocity -5 give 10 * -5 = -50, so the value settles instead of decaying.
        val directionMismatch = (endValue - start) * velocity < 0f

        if (directionMismatch || velocity == 0f) {
            settleTo(target, velocity, animationScope, animatable, targetValue, spec)
            holder.value = 0f
        } else {
            val projectedEnd = projectedTarget(easing, start, velocity)
            val reachedEnd = if (velocity > 0f) projectedEnd >= endValue else projectedEnd <= endValue

            if (reachedEnd) {
                val state = animationState(current.value, velocity)

                // 2 selects the frame behaviour of the shared callback class
                val frame = FrameCallback(endValue, current, animationScope, holder, 2)

                runDecay(state, easing, false, frame)
            } else {
                settleTo(target, velocity, animationScope, animatable, targetValue, spec)
                holder.value = 0f
            }
        }
    }
}
