/*
 * Animates the holder from the owner's current offset to the position measured for a sheet state,
 * passing each frame's value and velocity to dragTo.
 */
package unnamed

class FloatAnimator2(
    private val owner: AnimatedOwner,
    private val duration: Float,
    private val interpolator: Interpolator,
) {
    suspend fun invoke(holder: AnimationTarget, source: Measurable, slot: SheetState) {
        var value = source.measure(slot)
        // A NaN measurement skips the animation entirely.
        if (!value.isNaN()) {
            // start from the current position, or from 0 while it is not set
            var previous = if (owner.offsetState.source.current().isNaN()) 0f else owner.offsetState.source.current()
            animateValue(previous, value, duration, interpolator) { newValue, velocity ->
                holder.dragTo(newValue, velocity)
                previous = newValue
            }
        }
    }
}
