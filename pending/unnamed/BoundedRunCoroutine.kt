/*
 * Starts an animation on an AnimatedValue from an initial velocity, runs it on a copied state with
 * a time limit, and reports whether the run stopped at a bound or finished.
 */
package unnamed

import java.util.concurrent.CancellationException

class BoundedRunCoroutine(
    private val controller: AnimatedValue,
    private val input: Any?,
    private val seed: ActionWrapperSeed,
    private val timeoutMillis: Long
) {
    suspend fun run(): AnimationOutcome {
        try {
            // The input is converted to a vector and stored as the starting velocity before the
            // run state is built, so the copy below starts from it.
            controller.state.velocity = controller.converter.toVector.invoke(input) as ValueVector
            controller.target.value = seed.targetValue
            controller.running.value = true
            val current = controller.state
            // Runs on a copy of the current state so the stored velocity is not shared.
            val runState = RunState(
                current.converter,
                current.valueState.value,
                VectorUtils.copyVector(current.velocity),
                current.lastFrameTimeNanos,
                Long.MIN_VALUE,
                current.isRunning
            )
            val boundReached = BooleanHolder()
            AnimationRunner.animate(runState, seed, timeoutMillis, FrameCallback(controller, runState, boundReached, 1))
            // The frame callback sets boundReached when the animation hits a bound; otherwise the
            // run counts as finished.
            val reason = if (boundReached.value) EndReason.BoundReached else EndReason.Finished
            controller.endRun()
            return AnimationOutcome(runState, reason)
        } catch (e: CancellationException) {
            // On cancellation the running state is still ended before the exception is rethrown to
            // the caller.
            controller.endRun()
            throw e
        }
    }
}
