/*
 * Implements four flow operators behind one Flow type, picked by kind. Kinds 0 and 1 keep their
 * progress in a continuation frame that holds the downstream collector, a saved value and a label,
 * and collect re-enters at that label when the frame resumes. Kind 0 first collects upstream,
 * catching any throwable; it then calls the action with the failure through a ThrowingCollector,
 * or with a null cause through a SafeCollector around the downstream. Kind 1 gets the error from
 * FlowErrors.catchImpl and calls the action only when that error is non-null. Kinds 2 and 3 wrap
 * the downstream in a collector and delegate.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Flow built on [upstream]; [kind] selects the operator:
 * 0 runs [action] once the upstream has completed or failed,
 * 1 hands an upstream failure to [action],
 * 2 and 3 collect the upstream through a collector built around [action].
 */
class GuardedSuspendCall(
    @JvmField val upstream: Flow,
    @JvmField val action: SuspendLambda,
    @JvmField val kind: Int,
) : Flow {

    override fun collect(collector: FlowCollector, continuation: Continuation): Any? {
        when (kind) {
            0 -> {
                val completionAction = action as CompletionAction
                val frame: OnCompletionContinuation
                // A frame of the right type whose label has the Int.MIN_VALUE bit set counts as
                // this call being resumed: the bit is cleared and the stored state is reused. Any
                // other continuation is wrapped in a new frame.
                if (continuation is OnCompletionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = OnCompletionContinuation(this, continuation)
                }
                val outcome = frame.result
                var intState = 0
                var downstream: FlowCollector? = collector
                var failure: Throwable? = null
                // Labels: 0 starts the upstream collect, 1 follows a suspended collect, 2 follows
                // the failure action and 3 follows the success action.
                when (frame.label) {
                    0 -> {
                        ResultKt.throwOnFailure(outcome)
                        try {
                            val source = upstream as CompletionSourceFlow
                            frame.collector = collector
                            frame.intState = 0
                            frame.label = 1
                            // Any throwable from the collect is caught and kept as failure rather
                            // than thrown straight away, including one raised by the downstream
                            // collector.
                            if (source.collect(collector, frame) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        intState = frame.intState
                        downstream = frame.collector
                        try {
                            ResultKt.throwOnFailure(outcome)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        val error = frame.savedValue as Throwable
                        // An error from the action itself wins over the saved one. Example: the
                        // upstream fails with A and the action fails with B, so B is thrown; if
                        // the action succeeds, A is rethrown.
                        ResultKt.throwOnFailure(outcome)
                        throw error
                    }
                    3 -> {
                        val safeCollector = frame.savedValue as SafeCollector
                        try {
                            ResultKt.throwOnFailure(outcome)
                        } catch (e: Throwable) {
                            // releaseIntercepted is called on both the failing and the normal
                            // path, matching the non-suspending branch below.
                            safeCollector.releaseIntercepted()
                            throw e
                        }
                        safeCollector.releaseIntercepted()
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    // The action sees the failure through a collector that rejects emissions, then the failure is rethrown.
                    val thrower = ThrowingCollector(failure)
                    frame.collector = null
                    frame.savedValue = failure
                    frame.intState = intState
                    frame.label = 2
                    // If the action does not suspend, the failure is thrown here. If it suspends,
                    // the rethrow happens in the label 2 branch on resume.
                    if (FlowEmitters.invokeSafely(thrower, completionAction, failure, frame) !== COROUTINE_SUSPENDED) {
                        throw failure
                    }
                    return COROUTINE_SUSPENDED
                }
                val safeCollector = SafeCollector(downstream, frame.context)
                try {
                    frame.collector = null
                    frame.savedValue = safeCollector
                    frame.intState = intState
                    frame.label = 3
                    // A null cause tells the action that the upstream finished without error.
                    if (completionAction.invoke(safeCollector, null, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    safeCollector.releaseIntercepted()
                    throw e
                }
                safeCollector.releaseIntercepted()
                return Unit
            }

            1 -> {
                val frame: CatchContinuation
                if (continuation is CatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = CatchContinuation(this, continuation)
                }
                var outcome = frame.result
                var intState = 0
                var downstream: FlowCollector? = collector
                when (frame.label) {
                    0 -> {
                        ResultKt.throwOnFailure(outcome)
                        val source = upstream as GuardedSuspendCall
                        frame.collector = collector
                        frame.intState = 0
                        frame.label = 1
                        // catchImpl's return value, or the resume result at label 1, is read below
                        // as the error to handle; null means there is nothing to hand on.
                        outcome = FlowErrors.catchImpl(source, collector, frame)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        intState = frame.intState
                        downstream = frame.collector
                        ResultKt.throwOnFailure(outcome)
                    }
                    2 -> {
                        ResultKt.throwOnFailure(outcome)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val error = outcome as Throwable?
                if (error != null) {
                    val catchAction = action as CatchAction
                    frame.collector = null
                    frame.intState = intState
                    frame.label = 2
                    // The action gets the downstream collector restored from the frame, plus the
                    // error. Once it finishes, collect ends with Unit.
                    if (catchAction.invoke(downstream, error, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            2 -> {
                // A new StateRef is made for each collect call, so separate collections never
                // share it.
                val flag = StateRef()
                val outcome = (upstream as StatefulSourceFlow).collect(
                    StatefulCollector(flag, collector, action, 2),
                    continuation,
                )
                // The upstream's own return value is replaced by Unit unless it suspended.
                return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
            }

            else -> {
                val outcome = (upstream as TransformSourceFlow).collect(
                    TransformCollector(3, collector, action as TransformAction),
                    continuation,
                )
                return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
            }
        }
    }
}
