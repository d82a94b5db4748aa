/*
 * Runs one of six suspend bodies, picked by kind when the object is built. Each body casts
 * captured to the type its kind expects. invoke always goes through create, so every call starts a
 * fresh instance at label 0 with the same captured object and kind. Each body is a small state
 * machine: at label 0 it stores the next label, then makes its suspending call (kind 3 has two)
 * and returns COROUTINE_SUSPENDED if the callee suspends. A later resume re-enters invokeSuspend
 * and continues from the stored label.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Suspend lambda shared by several call sites; [kind] selects the body and the type of [captured]. */
class MultiBodyCoroutine(
    captured: Any?,
    completion: Continuation?,
    kind: Int,
) : SuspendLambda(1, completion), ContinuationBlock {
    /**
     * Resume point of whichever body this instance runs: 0 before the first step, then 1 (or 2 for
     * kind 3) after a suspension. The bodies can share it because one instance only ever runs one
     * kind.
     */
    @JvmField var label: Int = 0
    @JvmField val kind: Int = kind
    /**
     * Must be of the type that kind casts to, or the first step or create fails with
     * ClassCastException.
     */
    @JvmField val captured: Any? = captured

    override fun invokeSuspend(result: Any?): Any? {
        // Bodies return Unit when done and COROUTINE_SUSPENDED while waiting. After
        // Errors.illegalState for an unexpected label they return null.
        when (kind) {
            0 -> {
                var returned: Any? = Unit
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        // A resume at label 1 only rethrows a failed result; the awaited value is
                        // dropped and the body ends with Unit.
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val box = captured as WalletBox
                    val service = box.service
                    // The label is set before the call so that, if withContext suspends, the
                    // resume lands in the label 1 branch instead of starting the load again.
                    this.label = 1
                    val context = PrimaryContext.DEFAULT
                    val dispatcher = DispatcherProvider.dispatcher
                    val extra = SecondaryContext.DEFAULT
                    // Runs WalletLoadBlock for the box's service in the context built from the two
                    // DEFAULT elements and the provider's dispatcher. If it finishes without
                    // suspending, the body returns Unit at once.
                    val completion = Coroutines.withContext(
                        context.plus(dispatcher).plus(extra),
                        WalletLoadBlock(service, null),
                        this,
                    )
                    if (completion === COROUTINE_SUSPENDED) {
                        returned = COROUTINE_SUSPENDED
                    }
                }
                return returned
            }

            1 -> {
                var returned: Any? = Unit
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val singleton = captured as Singleton
                    this.label = 1
                    // The loader gets this instance as its continuation, so its result comes back
                    // through invokeSuspend at label 1.
                    val completion = singleton.loader.load(this)
                    if (completion === COROUTINE_SUSPENDED) {
                        returned = COROUTINE_SUSPENDED
                    }
                }
                return returned
            }

            2 -> {
                val task = captured as WalletTaskCoroutine
                var returned: Any? = Unit
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // currentFailure yields a pair of job key and CancelResult, or null. With no
                    // failure, or with no cleanup listener set, the body ends with Unit without
                    // suspending.
                    val failure = task.currentFailure()
                    if (failure != null) {
                        val jobId = failure.first as JobKey
                        val error = (failure.second as CancelResult).value
                        val walletCleanup = task.cleanup
                        if (walletCleanup != null) {
                            this.label = 1
                            // Example: failure (k, CancelResult(e)) with a listener set leads to
                            // onCleanup(k, e, this); if that suspends, the resume only checks the
                            // result.
                            val completion = (walletCleanup as SuspendCleanupListener).onCleanup(jobId, error, this)
                            if (completion === COROUTINE_SUSPENDED) {
                                returned = COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                return returned
            }

            // Has two suspension points: label 1 waits for the holder to be ready, and label 2
            // waits for the cleanup listener. finished is set on every normal exit, whether the
            // cleanup ran, was skipped, or suspended and resumed. It is not set when a result
            // carries an exception.
            3 -> {
                val holder = captured as DeferredHolder
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            holder.finished = true
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After awaitReady resumes, control falls through to the same failure check
                    // that the non-suspending path uses.
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    if (holder.awaitReady(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val failure = holder.currentFailure()
                if (failure != null) {
                    val jobId = failure.first as String
                    val error = (failure.second as CancelResult).value
                    val walletCleanup = holder.cleanup
                    if (walletCleanup != null) {
                        this.label = 2
                        val completion = (walletCleanup as SuspendCleanupListener).onCleanup(jobId, error, this)
                        if (completion === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                holder.finished = true
                return Unit
            }

            4 -> {
                var returned: Any? = Unit
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val handler = captured as GestureHandler
                    this.label = 1
                    // Suspends on a cancellable continuation that wraps the intercepted form of
                    // this instance. The continuation is stored in pendingContinuation, and active
                    // is set to true, before getResult is called, so completing
                    // pendingContinuation is what lets this body go on.
                    val cancellable = CancellableCoroutine(1, ContinuationIntrinsics.intercepted(this))
                    cancellable.initCancellability()
                    val state = handler.state
                    state.active.setValue(true)
                    handler.pendingContinuation = cancellable
                    if (cancellable.getResult() === COROUTINE_SUSPENDED) {
                        returned = COROUTINE_SUSPENDED
                    }
                }
                return returned
            }

            else -> {
                // Opens a session from the wrapper's client and reads from it. A
                // CancellationException from opening, from the resumed result or from reading is
                // logged and turned into CompatWrapper.cancelledResult instead of being thrown.
                val label = this.label
                var value = result
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(value)
                    } catch (_: CancellationException) {
                        AppLogger.log(3, "CXCP")
                        return CompatWrapper.cancelledResult
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    AppLogger.log(3, "CXCP")
                    val wrapper = captured as CompatWrapper
                    try {
                        val source = wrapper.client.sessionSource()
                        this.label = 1
                        value = source.openSession(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (_: CancellationException) {
                        AppLogger.log(3, "CXCP")
                        return CompatWrapper.cancelledResult
                    }
                }
                // use closes the session whether read returns or throws. The read value becomes
                // the result, so this is the only body that returns something other than Unit.
                return try {
                    (value as AutoCloseable).use {
                        (it as CloseableLike).read()
                    }
                } catch (_: CancellationException) {
                    AppLogger.log(3, "CXCP")
                    CompatWrapper.cancelledResult
                }
            }
        }
    }

    /**
     * Any kind outside 0 to 4 maps to 5, the CompatWrapper body. Each branch casts captured again
     * before building the copy.
     */
    override fun create(completion: Continuation): Continuation {
        val captured = this.captured
        return when (kind) {
            0 -> MultiBodyCoroutine(captured as WalletBox, completion, 0)
            1 -> MultiBodyCoroutine(captured as Singleton, completion, 1)
            2 -> MultiBodyCoroutine(captured as WalletTaskCoroutine, completion, 2)
            3 -> MultiBodyCoroutine(captured as DeferredHolder, completion, 3)
            4 -> MultiBodyCoroutine(captured as GestureHandler, completion, 4)
            else -> MultiBodyCoroutine(captured as CompatWrapper, completion, 5)
        }
    }

    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation) as MultiBodyCoroutine).invokeSuspend(Unit)
}
