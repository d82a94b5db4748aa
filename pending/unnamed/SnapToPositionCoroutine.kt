package unnamed

import kotlin.Unit

/**
 * Hands the target value's component along the current orientation to the fling performer and
 * stores the resulting component back into the offset holder.
 */
class SnapToPositionCoroutine(
    private val sliderState: MutatorQueue,
    private val targetOffsetHolder: LongBox,
    private val targetValue: Long,
) : suspend (DragScope) -> Unit {
    /**
     * Only the component of targetValue along the current orientation reaches the fling performer;
     * the other component is ignored here.
     */
    override suspend fun invoke(drag: DragScope) {
        val slider = sliderState
        val offsetHolder = targetOffsetHolder
        // Read before the fling so the component across the orientation is kept from the value
        // held at the start.
        val lastPos = offsetHolder.value
        val orientation = slider.orientation
        val fromPx = slider.flingPerformer.perform(
            ScopeAdapter(1, slider, drag),
            slider.applyDirection(if (orientation == Orientation2.Horizontal) ValueWrapper.x(targetValue) else ValueWrapper.y(targetValue)),
        ).toFloat()
        // The result goes through applyDirection, like the input did, before it is stored.
        val newPos = slider.applyDirection(fromPx)
        // The last argument tells which of the two components keeps its default.
        val full =
            if (slider.orientation == Orientation2.Horizontal) ValueWrapper.copy(lastPos, newPos, 0f, 2)
            else ValueWrapper.copy(lastPos, 0f, newPos, 1)
        offsetHolder.value = full
    }
}
