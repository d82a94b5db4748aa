/*
 * Runs one of many suspendable wallet-screen tasks as a resumable state machine, with its progress
 * kept in label. Callers go through call(first, second). create builds a fresh instance bound to
 * the continuation and either keeps receiver or replaces it with the first value, then
 * invokeSuspend runs the branch for taskId. Before each suspending call a branch stores the step
 * number in label and returns COROUTINE_SUSPENDED if that call suspends. When resumed,
 * invokeSuspend is entered again with the result, and label picks the code after that point. Many
 * branches write view-model state flows through compare-and-set retry loops and report failures
 * there as messages instead of throwing.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import org.pelrador.Wallet
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

/**
 * Suspend blocks of the wallet screens, chosen by [taskId].
 */
class WalletTaskContinuation(
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation?,
    val taskId: Int,
) : SuspendLambda(2, completion), BiCallable {
    /**
     * Resume point of the running branch: 0 before the first step, 1 (or 2 in a few branches)
     * after a suspension. Any other value makes a branch report an illegal state. create always
     * builds a new instance, so every invocation starts at 0.
     */
    var label: Int = 0

    /**
     * Leaves receiver null. create fills it afterwards for the ids that take the invocation value
     * as their receiver, for example task 27 built inside task 28.
     */
    constructor(argument: Any?, completion: Continuation?, taskId: Int) :
        this(null, argument, completion, taskId)

    /**
     * Body of task 26, which broadcasts the raw transaction held in argument for a
     * SatscardSweepViewModel. On first entry it marks the sweep state, then runs a BroadcastCall
     * under the repository's wallet lock. The resulting txid is written back into the state. Any
     * failure that Fatality does not call fatal becomes a message in the state instead of an
     * exception. Label 1 is the resumption after the locked broadcast.
     */
    private fun broadcastSweep(awaitSweepFlow: Any?): Any? {
        val viewModel = receiver as SatscardSweepViewModel
        // Marker returned by suspending calls that did not finish; it is compared by identity.
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        var txid: Any? = null
        // Resumption path: only label 1 is valid, and the result is either the txid or a failure.
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                // Rethrows a failure carried by the resumed result. It is caught so that it
                // follows the same error path as a failure on first entry.
                ResultKt.throwOnFailure(awaitSweepFlow)
                txid = awaitSweepFlow
            } catch (t: Throwable) {
                failure = t
            }
        } else {
            // A first entry carrying a failure propagates straight to the caller, before any state
            // is touched.
            ResultKt.throwOnFailure(awaitSweepFlow)
            val state = viewModel.uiState
            // Compare-and-set loop: re-reads the current SweepUiState and retries until no other
            // writer changed it between the read and the write, so concurrent updates are not
            // lost.
            do {
                val current = state.getValue()
            } while (!state.compareAndSet(
                    current,
                    UiState.copy(
                        current as SweepUiState, null, null, null, false, 0L, 0L, null, null, null, false, false,
                        null, null, null, null, false, false, true, false, false, false, null, 0, null,
                        16644095,
                    ),
                ))
            // Exceptions from reading the network or starting the broadcast are kept in failure
            // and shown in the state instead of escaping.
            try {
                val gateway = viewModel.repository
                val network = viewModel.settings.currentNetwork()
                val rawTx = argument as String
                // label is set before the suspending call so that a later resume enters the label
                // 1 branch.
                label = 1
                val repository = gateway as WalletRepository
                val call = BroadcastCall(repository, rawTx, network, null, 8)
                // runLocked returns either the txid at once or the suspension marker, in which
                // case the txid arrives through resumption.
                txid = repository.walletLock.runLocked(call, this)
            } catch (t: Throwable) {
                failure = t
            }
            // Suspends only when the call is still pending. If it threw, control falls through to
            // the error update without suspending.
            if (failure == null && txid === suspended) return suspended
        }
        if (failure == null) {
            try {
                // A result that is not a String throws ClassCastException here. It is caught below
                // and reported like a broadcast error.
                val sweepTxid = txid as String
                // Throws if the coroutine was cancelled while broadcasting, so a cancelled sweep
                // never writes its txid. That exception then goes through the same Fatality check.
                context.ensureActive()
                val state = viewModel.uiState
                // Writes sweepTxid into the state with the same retry loop, copied from the latest
                // value.
                do {
                    val current = state.getValue()
                } while (!state.compareAndSet(
                        current,
                        UiState.copy(
                            current as SweepUiState, null, null, null, false, 0L, 0L, null, null, null, false, false,
                            null, sweepTxid, null, null, false, false, false, false, false, false, null, 0, null,
                            16519167,
                        ),
                    ))
            } catch (t: Throwable) {
                failure = t
            }
        }
        // failure may come from the first entry, the resumption, or the txid update. All three end
        // here.
        val error = failure
        if (error != null) {
            // Errors that Fatality reports as fatal are rethrown unchanged. Only the others are
            // turned into UI messages.
            if (Fatality.isFatal(error)) throw error
            val state = viewModel.uiState
            do {
                val current = state.getValue()
                // Uses a fixed text when the exception has no message. Example: a bare
                // RuntimeException() shows "Sweep broadcast failed".
                val message = error.message ?: "Sweep broadcast failed"
            } while (!state.compareAndSet(
                    current,
                    UiState.copy(
                        current as SweepUiState, null, null, null, false, 0L, 0L, null, null, null, false, false,
                        message, null, null, null, false, false, false, false, false, false, null, 0, null,
                        16644095,
                    ),
                ))
        }

        // Every path that neither suspends nor throws ends with Unit, including a failure already
        // reported to the state.
        return UnitValue.INSTANCE
    }

    /**
     * Makes a fresh continuation for one invocation. For ids 1, 3, 9, 14, 15 and 27, value becomes
     * the receiver. For example, task 9 called with a StartedEvent gets that event as receiver and
     * keeps its handler as argument. For every other id, value is ignored and the stored receiver
     * is copied.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        when (taskId) {
            // these blocks take the invocation value as their receiver
            1, 3, 9, 14, 15, 27 -> {
                // Uses the three-argument constructor, so receiver starts null and is set from
                // value just below.
                val task = WalletTaskContinuation(argument, completion, taskId)
                task.receiver = value
                return task
            }

            else -> return WalletTaskContinuation(receiver, argument, completion, taskId)
        }
    }

    /**
     * Entry point used as a two-argument function. second must be a Continuation, otherwise the
     * cast throws before anything runs.
     */
    override fun call(first: Any?, second: Any?): Any? {
        val outcome = (create(first, second as Continuation) as WalletTaskContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
        // the collecting block never completes on its own
        if (taskId == 0) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // For every id except 0, the value returned is either the task's result or the suspension
        // marker.
        return outcome
    }

    /**
     * Dispatches on taskId. Each branch reads label to tell a first entry (0) from a resumption,
     * and calls ResultKt.throwOnFailure so that a failed result is rethrown at the point where the
     * task was waiting.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (taskId) {
            // Collects the ValueFlow in receiver with a MergedCollector wrapped around argument.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // receiver is cast on first entry only. Resumption does not need the flow
                    // again.
                    val flow = receiver as ValueFlow
                    val collector = MergedCollector(argument, 2)
                    label = 1
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                // Reached when collect returns without suspending or when it resumes normally.
                // Both count as the unreachable case.
                Unreachable.fail()
                return null
            }

            // Pointer loop: takes PointerInput events from animator.events and animates
            // animator.scrollState for each one, until the scope is no longer active.
            // animator.activeJob is set to null on every exit: a normal break, a failed
            // resumption, or an exception from receive or animate.
            1 -> {
                val animator = argument as PointerAnimator
                val scope: kotlinx.coroutines.CoroutineScope
                var event: Any? = null
                // Set when resuming from receive (label 1), so that the event already delivered is
                // processed without receiving again.
                var received = false
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        scope = receiver as kotlinx.coroutines.CoroutineScope
                    }

                    // Label 1 resumes from events.receive with the event as result. Label 2
                    // resumes from animate, and the loop then waits for the next event.
                    1, 2 -> {
                        scope = receiver as kotlinx.coroutines.CoroutineScope
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (t: Throwable) {
                            animator.activeJob = null
                            throw t
                        }
                        // Only a resumption from receive carries an event. After animate, the
                        // result is not used.
                        if (label == 1) {
                            event = result
                            received = true
                        }
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The try covers the whole loop, so a failure at any suspension still clears
                // activeJob before propagating.
                try {
                    while (true) {
                        if (!received) {
                            if (!scope.coroutineContext.isActive) break
                            val events = animator.events
                            // Keeps the scope in receiver across the suspension so that the label
                            // 1 and 2 branches can read it back.
                            receiver = scope
                            label = 1
                            event = events.receive(this)
                            if (event === suspended) return suspended
                        }
                        // Clears the flag so that the next iteration receives a fresh event after
                        // this one is animated.
                        received = false
                        val input = event as PointerInput
                        // Both values are recomputed from animator.density for every event, so a
                        // density change takes effect from the next event on.
                        val z1 = animator.density.toPx(6.0F)
                        val z2 = animator.density.toPx(1.0F)
                        val scrollState = animator.scrollState
                        receiver = scope
                        label = 2
                        if (animator.animate(scrollState, input, z1, z2, this) === suspended) return suspended
                    }
                } catch (t: Throwable) {
                    // Clears activeJob on failure, so it does not keep pointing at a job that has
                    // ended.
                    animator.activeJob = null
                    throw t
                }
                // Normal end, reached only when the scope's context stopped being active before a
                // receive.
                animator.activeJob = null
                return UnitValue.INSTANCE
            }

            // Runs the BiCallable in argument inside scrollState.scroll with UserInput priority,
            // using the ScrollHolder in receiver.
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // On resumption the holder is not read again. The only work after scroll is
                    // returning Unit.
                    val scrollState = (receiver as ScrollHolder).scrollState
                    val priority = InputPriority.UserInput
                    val block = argument as BiCallable
                    label = 1
                    if (scrollState.scroll(priority, block, this) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            // Launches a background job in the receiver scope, then waits for one value from the
            // EventChannel in argument. The job is cancelled whether a value arrives or the wait
            // fails, and the value received is returned.
            3 -> {
                val job: WorkJob
                var value: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = receiver as WorkJob
                    try {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } catch (t: Throwable) {
                        job.cancel(null)
                        throw t
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The new job replaces the scope in receiver, so that the resumption at label
                    // 1 can cancel it.
                    job = CoroutineLauncher.launch(receiver as kotlinx.coroutines.CoroutineScope, null, null, BackgroundTask(2, null), 3)
                    try {
                        val channel = argument as EventChannel
                        // Stored before suspending, because local variables do not survive the
                        // suspension.
                        receiver = job
                        label = 1
                        value = channel.receive(this)
                        if (value === suspended) return suspended
                    } catch (t: Throwable) {
                        job.cancel(null)
                        throw t
                    }
                }
                // Cancels the job once the value is in hand. Example: the channel yields "x", the
                // job is cancelled, and "x" is returned.
                job.cancel(null)
                return value
            }

            // Unlock: marks the state busy, runs an UnlockCall with the wallet id and the
            // passphrase from argument under the wallet lock, then writes the finished state or an
            // error message. Only Exception is caught, so an Error propagates to the caller.
            4 -> {
                val unit: Any = UnitValue.INSTANCE
                val viewModel = receiver as UnlockViewModel
                val state = viewModel.uiState
                var failure: Exception? = null
                // Resumption after the locked unlock. Its result value is not used; only success
                // or failure matters.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Retry loop that writes the busy state from the latest BackupUiState.
                    do {
                        val current = state.getValue()
                    } while (!state.compareAndSet(
                            current,
                            BackupUiState.copy(
                                current as BackupUiState, null, null, null, true, null, false, null, null, null, 487,
                            ),
                        ))
                    // A failure to start the unlock is kept in failure and reported through the
                    // state, not thrown.
                    try {
                        val repository = viewModel.repository as WalletRepository
                        val request = argument as UnlockUiState
                        val walletId = viewModel.walletId
                        val passphrase = request.passphrase
                        label = 1
                        val call = UnlockCall(repository, walletId, passphrase, null, 3)
                        // Suspends if runLocked is pending. Otherwise the code falls through to
                        // the success update at once.
                        val outcome = repository.walletLock.runLocked(call, this)
                        if (outcome === suspended) return suspended
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Runs only when neither the start nor the resumption failed.
                if (failure == null) {
                    try {
                        // Writes the success state, including an empty string in one of the copied
                        // fields, again via compare-and-set.
                        do {
                            val current = state.getValue()
                        } while (!state.compareAndSet(
                                current,
                                BackupUiState.copy(
                                    current as BackupUiState, null, null, "", false, null, true, null, null, null, 275,
                                ),
                            ))
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                val error = failure
                // Any captured exception ends as a message in the state, and the task still
                // returns Unit.
                if (error != null) {
                    do {
                        val current = state.getValue()
                        // Falls back to a fixed text when the exception has no message.
                        val message = error.message ?: "Failed to unlock wallet"
                    } while (!state.compareAndSet(
                            current,
                            BackupUiState.copy(
                                current as BackupUiState, null, null, null, false, message, false, null, null, null,
                                487,
                            ),
                        ))
                }
                return unit
            }

            // Calls the BiCallable in receiver with argument and this continuation, and returns
            // what it yields. outcome starts as the marker, so a suspending block returns the
            // marker and a finished one returns its value. A later resume returns the resumed
            // result.
            5 -> {
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val block = receiver as BiCallable
                    label = 1
                    // The identity check only replaces outcome when next differs from the marker.
                    // Either way, the value returned equals next.
                    val next = block.call(argument, this)
                    if (next !== outcome) outcome = next
                }
                return outcome
            }

            // Phone signing: signs the unsigned PSBT from the current SigningUiState under the
            // wallet lock. The signed result or an error is written only if viewModel.matches
            // still accepts the request's generation, job and node id.
            6 -> {
                val request = argument as PendingSignature
                // These three values are read from argument on every entry, including resumption,
                // so the staleness check uses the original request.
                val stamp = request.generation
                val second = request.nodeId
                val first = request.job
                val viewModel = receiver as PhoneSignerSession
                val state = viewModel.stateFlow
                var failure: Exception? = null
                var signed: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        signed = result
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // A missing unsignedPsbt throws NullPointerException inside this try, and it
                    // is reported like any other signing failure.
                    try {
                        val gateway = viewModel.scope
                        label = 1
                        val repository = gateway as WalletRepository
                        // The PSBT is read from the state at the moment signing starts. Later
                        // changes to the state do not affect this call.
                        val call = PhoneSignCall(repository, first, (state.getValue() as SigningUiState).unsignedPsbt!!, null, 1)
                        signed = repository.walletLock.runLocked(call, this)
                        if (signed === suspended) return suspended
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val signature = signed as String
                        // A result that is no longer current is dropped without touching the
                        // state.
                        if (viewModel.matches(stamp, first, second)) {
                            do {
                                val current = state.getValue()
                            } while (!state.compareAndSet(
                                    current,
                                    (current as SigningUiState).copy(signedPsbt = signature, isSigned = true, isSigning = false),
                                ))
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                val error = failure
                if (error != null) {
                    // Cancellation propagates instead of being shown as a signing error.
                    if (error is CancellationException) throw error
                    // a newer request may have replaced this one meanwhile
                    if (viewModel.matches(stamp, first, second)) {
                        do {
                            val current = state.getValue()
                            val message = error.message ?: "Phone signing failed"
                        } while (!state.compareAndSet(
                                current,
                                SigningUiState.copy(
                                    current as SigningUiState, null, null, false, false, false, null, message,
                                    1791,
                                ),
                            ))
                    }
                }
                return UnitValue.INSTANCE
            }

            // One countdown tick: if the counter in argument is positive, waits 1000 ms and sets
            // it from the CountdownTimer in receiver. Example: counter 5, a one-second wait, then
            // counter = timer.remaining(). A counter of 0 or less returns at once without waiting
            // or updating.
            7 -> {
                val counter = argument as MutableValue
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    counter.setValue((receiver as CountdownTimer).remaining())
                } else {
                    ResultKt.throwOnFailure(result)
                    // The counter is read as a Number, so any numeric type stored in it works.
                    if ((counter.getValue() as Number).toLong() > 0L) {
                        label = 1
                        if (Timing.delay(1000L, this) === suspended) return suspended
                        counter.setValue((receiver as CountdownTimer).remaining())
                    }
                }
                return UnitValue.INSTANCE
            }

            // Calls the block in argument with the TextClassifier in receiver and returns its
            // result or the suspension marker. A null classifier skips the call and returns null.
            8 -> {
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // receiver may be null here. The nullable cast does not throw.
                    val classifier = receiver as TextClassifier?
                    if (classifier != null) {
                        val block = argument as BiCallable
                        label = 1
                        outcome = block.call(classifier, this)
                    }
                }
                return outcome
            }

            // Sends a signer event to the matching SignerEventHandler method. The event is the
            // receiver, set by create from the invocation value.
            9 -> {
                val unit: Any = UnitValue.INSTANCE
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The event types are tested in a fixed order; an event that is none of them
                    // is reported as an unmatched branch.
                    val event = receiver
                    val handler = argument as SignerEventHandler
                    label = 1
                    var outcome: Any?
                    if (event is StartedEvent) {
                        outcome = handler.onStarted(event, this)
                        if (outcome !== suspended) outcome = unit
                    } else if (event is ProgressEvent) {
                        outcome = handler.onProgress(event, this)
                        if (outcome !== suspended) outcome = unit
                    } else if (event is CompletedEvent) {
                        outcome = handler.onCompleted(event, this)
                        if (outcome !== suspended) outcome = unit
                    } else {
                        // Only FailedEvent remains after the three checks. Anything else ends the
                        // task with null after the failure call.
                        if (event !is FailedEvent) {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                        outcome = handler.onFailed(event, this)
                        if (outcome !== suspended) outcome = unit
                    }
                    if (outcome === suspended) return suspended
                }
                return unit
            }

            // Forwards argument to the callback held by the receiver's CallbackHolder, which is
            // itself a WalletTaskContinuation, and waits for it.
            10 -> {
                val value = argument
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    Objects.toString(value)
                    // The cast requires the callback to be one of these continuations; any other
                    // type throws here.
                    val callback = (receiver as CallbackHolder).callback as WalletTaskContinuation
                    label = 1
                    if (callback.call(value, this) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            // Broadcasts the raw transaction of a PickerItem. It marks the picker busy, checks the
            // transaction, broadcasts it under the wallet lock, and stores the txid. A
            // SecurityException and other exceptions are kept apart, so the message shows which
            // one happened.
            11 -> {
                // Read from argument on every entry, resumption included.
                val rawTx = (argument as PickerItem).rawTx()
                val viewModel = receiver as BroadcastViewModel
                val state = viewModel.state
                // At most one of these two variables is set, because each stage runs only when the
                // stage before it failed with neither.
                var securityFailure: SecurityException? = null
                var failure: Exception? = null
                var outcome: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } catch (e: SecurityException) {
                        securityFailure = e
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Writes the busy picker state from the latest value via compare-and-set.
                    do {
                        val current = state.getValue()
                    } while (!state.compareAndSet(
                            current,
                            PickerState.copy(current as PickerState, null, null, null, true, null, 51),
                        ))
                    // The check runs before any broadcast, and its outcome is unwrapped. A
                    // SecurityException thrown from here skips the broadcast.
                    try {
                        Outcomes.unwrap(RawTransactionCheck.inspect(rawTx))
                        val gateway = viewModel.repository
                        val network = viewModel.network.currentNetwork()
                        label = 1
                        val repository = gateway as WalletRepository
                        val call = BroadcastCall(repository, rawTx, network, null, 8)
                        outcome = repository.walletLock.runLocked(call, this)
                        if (outcome === suspended) return suspended
                    } catch (e: SecurityException) {
                        securityFailure = e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // The txid is stored only when both the start and the resumption succeeded.
                if (securityFailure == null && failure == null) {
                    try {
                        val txid = outcome as String
                        do {
                            val current = state.getValue()
                        } while (!state.compareAndSet(
                                current,
                                PickerState.copy(current as PickerState, null, null, null, false, txid, 39),
                            ))
                    } catch (e: SecurityException) {
                        securityFailure = e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                val error = failure
                val securityError = securityFailure
                // A general failure is checked first. Example: a SecurityException with message
                // "m" shows "Security check failed: m".
                if (error != null) {
                    do {
                        val current = state.getValue()
                        val message = error.message ?: "Broadcast failed"
                    } while (!state.compareAndSet(
                            current,
                            PickerState.copy(current as PickerState, null, null, message, false, null, 51),
                        ))
                } else if (securityError != null) {
                    do {
                        val current = state.getValue()
                        val message = securityError.message ?: "unsafe raw transaction"
                    } while (!state.compareAndSet(
                            current,
                            PickerState.copy(
                                current as PickerState, null, null, "Security check failed: " + message, false,
                                null, 51,
                            ),
                        ))
                }
                return UnitValue.INSTANCE
            }

            // Imports the backup text in argument with the BackupImportViewModel's importer and
            // returns the imported value or the suspension marker. Task 13 runs it on the IO
            // dispatcher.
            12 -> {
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val importer = (receiver as BackupImportViewModel).importer
                    val text = argument as String
                    label = 1
                    // next is returned as is, so a pending import hands the marker up to
                    // withContext.
                    val next = importer.importBackup(text, this)
                    if (next !== outcome) outcome = next
                }
                return outcome
            }

            // Backup import in three steps. It shows a loading state, reads the content on
            // Dispatchers.IO via a ContentTask, imports it on IO through task 12, and then writes
            // the summary. Any Exception becomes "Backup import failed: " plus its message, or
            // "unknown error" if there is none.
            13 -> {
                val viewModel = receiver as BackupImportViewModel
                val state = viewModel.uiState
                var failure: Exception? = null
                var content: Any? = null
                var imported: Any? = null
                // Set when resuming at label 2, so that the import is not started a second time.
                var haveImported = false
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Replaces the whole state with a fresh BackupImportUiState, not a copy,
                        // which drops any earlier summary or error.
                        do {
                            val current = state.getValue()
                        } while (!state.compareAndSet(current, BackupImportUiState(null, null, true)))
                        try {
                            kotlinx.coroutines.Dispatchers.Default
                            val dispatcher = kotlinx.coroutines.Dispatchers.IO
                            // argument is passed on to the content task. Its result is expected to
                            // be the backup text as a String.
                            val task = ContentTask(viewModel, argument, null, 14)
                            label = 1
                            content = Coroutines.withContext(dispatcher, task, this)
                            if (content === suspended) return suspended
                        } catch (e: Exception) {
                            failure = e
                        }
                    }

                    // Resumed after reading the content; the result is the text, or a failure that
                    // is kept.
                    1 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                            content = result
                        } catch (e: Exception) {
                            failure = e
                        }
                    }

                    // Resumed after the import. haveImported is set even when it failed, so the
                    // failure goes to the error path and is not retried.
                    2 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                            imported = result
                        } catch (e: Exception) {
                            failure = e
                        }
                        haveImported = true
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs the import only once the content is read and no step has failed.
                if (failure == null && !haveImported) {
                    try {
                        val text = content as String
                        kotlinx.coroutines.Dispatchers.Default
                        val dispatcher = kotlinx.coroutines.Dispatchers.IO
                        // A new task 12 with the view model as receiver and the text as argument.
                        val task = WalletTaskContinuation(viewModel, text, null, 12)
                        label = 2
                        imported = Coroutines.withContext(dispatcher, task, this)
                        if (imported === suspended) return suspended
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Any failure from the read, the cast or the import skips the summary and goes to
                // the error update.
                if (failure == null) {
                    try {
                        val backup = imported as ImportedBackup
                        do {
                            val current = state.getValue()
                            val summary = backup.summary()
                        } while (!state.compareAndSet(current, BackupImportUiState(summary, null, false)))
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                val error = failure
                if (error != null) {
                    do {
                        val current = state.getValue()
                        val message = error.message ?: "unknown error"
                        val text = "Backup import failed: " + message
                    } while (!state.compareAndSet(current, BackupImportUiState(null, text, false)))
                }
                return UnitValue.INSTANCE
            }

            // Starts collecting controller.eventSource.events with an EventCollector tied to the
            // receiver scope. The value from collectAll is not inspected: first entry always
            // returns the marker, and completion arrives as a resumption at label 1.
            14 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                val scope = receiver as kotlinx.coroutines.CoroutineScope
                val controller = argument as GestureController
                val events = controller.eventSource.events
                val collector = EventCollector(7, controller, scope)
                label = 1
                // The resumption at label 1 ends the task with Unit.
                SharedEvents.collectAll(events, collector, this)
                return suspended
            }

            // Runs the action in argument only if the receiver scope's context has a
            // TxContextElement, and returns its result or the marker directly. Without the
            // element, an illegal-state failure is reported.
            15 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                // The lookup uses TxContextElement.Key. A context without the element ends the
                // task with null after the failure call.
                if ((receiver as kotlinx.coroutines.CoroutineScope).coroutineContext.get(TxContextElement.Key) != null) {
                    val action = argument as ActionFunction2<Any?, Any?>
                    label = 1
                    return action.invoke(this)
                }
                Failures.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                return null
            }

            // Applies a velocity built from the DirectedOffset in receiver to the ScrollNode's
            // scroll controller.
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val offset = receiver as DirectedOffset
                    // direction is -1 when offset.reversed and 1 otherwise. It is passed with
                    // offset.offset to PackedFloats.scale to form the velocity.
                    val direction = if (offset.reversed) -1.0F else 1.0F
                    val controller = (argument as ScrollNode).scrollController
                    val velocity = PackedFloats.scale(offset.offset, direction)
                    label = 1
                    if (controller.applyVelocity(velocity, false, this) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            // Collects the receiver's shared events with a MergedCollector around argument. As in
            // task 14, first entry returns the marker and the resumption returns Unit.
            17 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                val events = (receiver as EventsHolder).events
                val collector = MergedCollector(argument, 4)
                label = 1
                SharedEvents.collectAll(events, collector, this)
                return suspended
            }

            // Converts the InputEvent in argument and sends it to the EventSink in receiver. The
            // send is not awaited, so the task returns Unit right after send returns.
            18 -> {
                val unit: Any = UnitValue.INSTANCE
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val sink = receiver as EventSink
                    val event = Converters.toEvent(argument as InputEvent)
                    label = 1
                    // label is already 1 here, but control does not suspend at this point, so the
                    // label 1 branch is reached only through an outside resume.
                    sink.send(event)
                    if (unit === suspended) return suspended
                }
                return unit
            }

            // Runs a DaoStatement for the argument key's id on the signer database through
            // DeviceChecks.runSuspending, and waits for it.
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val dao = (receiver as SignerRepository).dao
                    val id = (argument as SignerKey).id
                    label = 1
                    val database = dao.database
                    // The statement gets the id and the constant 1; the two booleans are passed
                    // unchanged to runSuspending.
                    val outcome = DeviceChecks.runSuspending(this, DaoStatement(id, 1), database, false, true)
                    if (outcome === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            // Eviction check: waits for the ticket's drain signal, then decides under gate.lock
            // whether the eviction can go ahead. It returns true when a restart is required.
            // Otherwise it moves the gate to EVICTING and returns false.
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val signal = (receiver as EvictionTicket).drainSignal as DrainSignal
                    label = 1
                    if (signal.await(this) === suspended) return suspended
                }
                // Read after the wait, so the gate is checked in its state after draining, not at
                // the start.
                val gate = argument as SensitiveWalletGate
                val ticket = receiver as EvictionTicket
                // Ticket, phase and active operations are read together under gate.lock. Any
                // mismatch ends in the exception at the end of the block.
                synchronized(gate.lock) {
                    if (ticket.id == gate.currentTicket) {
                        val phase = gate.phase
                        if (phase == GatePhase.DRAINING || phase == GatePhase.FAILED_RESTART_REQUIRED) {
                            // Operations still active after draining make the check fail instead
                            // of evicting.
                            if (!gate.activeOperations.isEmpty()) {
                                throw IllegalStateException("Sensitive wallet operations did not drain")
                            }
                            // Example: the ticket matches, the phase is DRAINING and no operations
                            // are active, so the phase becomes EVICTING and false is returned.
                            // With FAILED_RESTART_REQUIRED the phase is left as it is and true is
                            // returned.
                            var restartRequired = false
                            if (gate.phase == GatePhase.FAILED_RESTART_REQUIRED) {
                                restartRequired = true
                            } else {
                                gate.phase = GatePhase.EVICTING
                            }
                            return restartRequired
                        }
                    }
                    throw IllegalStateException("Invalid sensitive wallet eviction ticket")
                }
            }

            // Same pattern as task 12, but with the WalletRestoreService's importer. A pending
            // import returns the marker, and a resumption returns the imported result.
            21 -> {
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val importer = (receiver as WalletRestoreService).importer
                    val text = argument as String
                    label = 1
                    val next = importer.importBackup(text, this)
                    if (next !== outcome) outcome = next
                }
                return outcome
            }

            // Runs ActionFunction(18, dao, signer) on the saved-signer database through
            // DeviceChecks.runSuspending, with the signer from argument, and waits for it.
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val dao = (receiver as SavedSignerRepository).dao
                    val signer = argument
                    label = 1
                    val database = dao.database
                    // The signer is passed as it is; no cast is applied to argument.
                    val outcome = DeviceChecks.runSuspending(this, ActionFunction(18, dao, signer), database, false, true)
                    if (outcome === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            // Snackbar timeout: waits for a time chosen from the request's duration, then
            // dismisses the request if its continuation is still pending. A null request ends at
            // once with Unit.
            23 -> {
                val request = receiver as SnackbarRequest?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Only a non-null request reaches label 1, which the dereference after the
                    // delay relies on.
                    if (request == null) {
                        return UnitValue.INSTANCE
                    }
                    val duration = request.visuals.duration
                    val holder = argument
                    val ordinal = duration.ordinal
                    var timeout = Long.MAX_VALUE
                    val baseTimeout: Long
                    // Ordinal 0 gives 4000 ms, ordinal 1 gives 10000 ms, ordinal 2 gives
                    // Long.MAX_VALUE, and any other ordinal is reported as unmatched.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Failures.noWhenBranchMatched()
                                return null
                            }
                            baseTimeout = Long.MAX_VALUE
                        } else {
                            baseTimeout = 10000L
                        }
                    } else {
                        baseTimeout = 4000L
                    }
                    // Without an accessibility holder, the base timeout is used as it is.
                    if (holder != null) {
                        val manager = (holder as AccessibilityHolder).accessibilityManager
                        // accessibility services may ask for a longer display time
                        if (baseTimeout < 2147483647L && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val recommended = AccessibilityTimeouts.recommendedTimeoutMillis(
                                manager,
                                baseTimeout.toInt(),
                                3,
                            )
                            // A recommendation of Int.MAX_VALUE leaves timeout at Long.MAX_VALUE.
                            // Otherwise it replaces the base. Example: base 4000 with a
                            // recommendation of 8000 gives an 8000 ms wait.
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                    label = 1
                    if (Timing.delay(timeout, this) === suspended) return suspended
                }
                // After the delay, a continuation still in PendingState is resumed with Dismissed.
                // One that is already resumed is left alone.
                val slot = request!!.continuation
                if (slot.state() is PendingState) {
                    slot.resumeWith(SnackbarOutcome.Dismissed)
                }
                return UnitValue.INSTANCE
            }

            // Collects the ValueFlow in receiver with a StateCollector around argument, and
            // returns Unit once collection ends.
            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val flow = receiver as ValueFlow
                    val collector = StateCollector(argument, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            // Animates the AnimatedNumber held by the receiver's AnimatedHolder to 0 with the
            // MotionSpec in argument, and waits for the animation.
            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The holder's animator must be an AnimatedNumber, or this cast throws before
                    // the animation starts.
                    val animator = (receiver as AnimatedHolder).animator as AnimatedNumber
                    val target = 0.0F
                    val spec = argument as MotionSpec
                    label = 1
                    if (AnimatedNumber.animateTo(animator, target, spec, this, 12) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            26 -> return broadcastSweep(result)

            // Sweep callback used by task 28: the unsealed Wallet is the receiver and the
            // SatscardSweepViewModel is the argument. It syncs the wallet, requires confirmed
            // funds, and then sweeps using the current SweepUiState.
            27 -> {
                val viewModel = argument as SatscardSweepViewModel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val wallet = receiver as Wallet
                    viewModel.syncWallet(wallet)
                    // A confirmed balance of 0 or less throws, so the sweep never starts. The
                    // exception goes to whoever invoked this callback.
                    if (viewModel.balanceOf(wallet).confirmed <= 0L) {
                        throw Exception("No confirmed funds found on the unsealed SATSCARD slot")
                    }
                    val state = viewModel.uiState.getValue() as SweepUiState
                    // Clears the wallet reference before suspending, so this continuation no
                    // longer holds it while the sweep runs.
                    receiver = null
                    label = 1
                    if (viewModel.sweep(wallet, state, this) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            // Unseals a SATSCARD slot with the secret characters from argument and native segwit
            // scripts. It passes a task 27 continuation as the callback, and create later gives
            // that callback the wallet as its receiver.
            28 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val viewModel = receiver as SatscardSweepViewModel
                    val secret = (argument as SecretInput).chars as CharArray
                    val kind = ScriptKind.NATIVE_SEGWIT
                    // The view model goes in as argument, not receiver, which matches the way task
                    // 27 reads it.
                    val sweep = WalletTaskContinuation(viewModel, null, 27)
                    label = 1
                    if (viewModel.unsealSlot(secret, kind, sweep, this) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            else -> {
                // Used for any taskId outside 0 to 28. It joins the WorkJob in receiver and then
                // executes the PendingRefresh in argument. Label 1 resumes after the join, and
                // label 2 after the refresh.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val job = receiver as WorkJob
                    label = 1
                    if (job.join(this) === suspended) return suspended
                }
                // The refresh starts only after the job has finished, whether the join returned at
                // once or through resumption.
                val refresh = argument as PendingRefresh
                label = 2
                if (refresh.execute(this) === suspended) return suspended
                return UnitValue.INSTANCE
            }
        }
    }
}
