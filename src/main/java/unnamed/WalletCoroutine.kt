/*
 * Runs one of several suspendable jobs chosen by variant: relaying channel values into launched
 * updates, saving a wallet on the IO dispatcher, saving unsaved signers, running an action under a
 * mutation lock, submitting to or draining a request queue, detecting gestures, wiring camera
 * surfaces into a graph session, or importing a seed phrase into view-model state. invoke calls
 * create to build a fresh instance from the captured values, then drives invokeSuspend.
 * invokeSuspend is a state machine keyed on label: before each suspension it stores its locals in
 * the capture fields and advances label, and on resume it reads them back.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.util.Log
import android.view.Surface
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.isActive

/**
 * Suspend block whose behaviour is selected by [variant]. Every variant keeps the values it
 * needs across suspension points in the shared capture fields.
 */
class WalletCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the current variant's state machine. It is 0 on first entry, and each
     * suspension sets the next value. Any value a variant does not expect raises the 'resume
     * before invoke' error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects which branch create and invokeSuspend run. Values 0 to 7 pick their own branch, and
     * any other value, such as the 8 set by the seed-phrase constructor, falls to the else branch.
     */
    @JvmField
    val variant: Int

    /**
     * General slot whose meaning depends on variant, for example the queue in variant 4, the
     * signer list in variant 2, the lock owner in variant 3 and the secret characters in the seed
     * import.
     */
    @JvmField
    var firstCapture: Any? = null

    /**
     * Set once in every constructor and never reassigned, so the invokeSuspend branches only read
     * it. It holds the second constructor argument, such as the processor in variant 4 or the
     * queue in variant 5.
     */
    @JvmField
    val secondCapture: Any?

    @JvmField
    var thirdCapture: Any? = null

    /**
     * Saved-local slot, for example the event channel in variant 0, the source string in variant 2
     * and the queue in variant 5.
     */
    @JvmField
    var fourthCapture: Any? = null

    /**
     * Saved-local slot. Variant 3 keeps the create argument (a CoroutineScope) here, then
     * overwrites it with its MutationEntry before locking.
     */
    @JvmField
    var fifthCapture: Any? = null

    /**
     * Receives the create argument for most variants, often a CoroutineScope, and is reused as a
     * saved-local slot across suspensions. The seed import stores its label string here instead.
     */
    @JvmField
    var stateLabel: Any? = null

    /**
     * Builds the seed-phrase import block (variant 8). The character arrays given here are wiped
     * in invokeSuspend once the import finishes or fails.
     */
    constructor(
        viewModel: ExtendedKeyViewModel,
        label: String,
        words: ArrayList<*>,
        passphrase: String?,
        chars: CharArray,
        extra: CharArray?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 8
        thirdCapture = viewModel
        stateLabel = label
        fourthCapture = words
        fifthCapture = passphrase
        firstCapture = chars
        secondCapture = extra
    }

    /**
     * Builds the queue-draining block (variant 5). The queue is kept in secondCapture, not
     * firstCapture.
     */
    constructor(queue: RequestQueue, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 5
        secondCapture = queue
    }

    /**
     * Builds the queue-submission block (variant 4). firstCapture is the queue and secondCapture
     * is the processor the caller compares against the queue's own processor.
     */
    constructor(
        queue: RequestQueue,
        processor: RequestProcessor?,
        request: PendingRequest?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 4
        firstCapture = queue
        secondCapture = processor
    }

    /**
     * Builds the channel relay block (variant 0). The channel, update target and both state
     * holders are handed to each launched update.
     */
    constructor(
        channel: EventChannel,
        target: UpdateTarget,
        firstState: StateHolder,
        secondState: StateHolder,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 0
        fourthCapture = channel
        fifthCapture = target
        firstCapture = firstState
        secondCapture = secondState
    }

    /**
     * Two-slot form used by create for variants 2 and 3, filling only firstCapture and
     * secondCapture.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        firstCapture = first
        secondCapture = second
    }

    /**
     * Five-slot form used by create for variants 1, 6 and 7, copying every capture across.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        first: Any?,
        second: Any?,
        completion: CoroutineContinuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        thirdCapture = third
        fourthCapture = fourth
        fifthCapture = fifth
        firstCapture = first
        secondCapture = second
    }

    /**
     * Returns a fresh instance bound to completion with the same captures, so each invocation has
     * its own label and saved locals. value goes into stateLabel, except in variant 3, which puts
     * it in fifthCapture, and variants 4, 5 and 8, which ignore it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val second = this.secondCapture
        when (variant) {
            0 -> {
                val block = WalletCoroutine(
                    fourthCapture as EventChannel,
                    fifthCapture as UpdateTarget,
                    firstCapture as StateHolder,
                    second as StateHolder,
                    completion
                )
                block.stateLabel = value
                return block
            }
            1 -> {
                val block = WalletCoroutine(thirdCapture, fourthCapture, fifthCapture, firstCapture, second, completion, 1)
                block.stateLabel = value
                return block
            }
            2 -> {
                val block = WalletCoroutine(firstCapture, second, completion, 2)
                block.stateLabel = value
                return block
            }
            3 -> {
                val block = WalletCoroutine(firstCapture, second, completion, 3)
                // Variant 3 reads its scope from fifthCapture in invokeSuspend, so the argument is
                // stored there rather than in stateLabel.
                block.fifthCapture = value
                return block
            }
            4 -> return WalletCoroutine(firstCapture as RequestQueue, second as RequestProcessor?, null, completion)
            5 -> return WalletCoroutine(second as RequestQueue, completion)
            6 -> {
                val block = WalletCoroutine(thirdCapture, fourthCapture, fifthCapture, firstCapture, second, completion, 6)
                block.stateLabel = value
                return block
            }
            7 -> {
                val block = WalletCoroutine(thirdCapture, fourthCapture, fifthCapture, firstCapture, second, completion, 7)
                block.stateLabel = value
                return block
            }
            else -> return WalletCoroutine(
                thirdCapture as ExtendedKeyViewModel,
                stateLabel as String,
                fourthCapture as ArrayList<*>,
                fifthCapture as String?,
                firstCapture as CharArray,
                second as CharArray?,
                completion
            )
        }
    }

    /**
     * Entry point for callers: first becomes the create argument and second the continuation. The
     * new instance is started with a unit result, so its label 0 branch runs.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first, second as CoroutineContinuation) as WalletCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(
        result: Any?
    ): Any? {

        when (variant) {
            0 -> {
                val channel = fourthCapture as EventChannel
                val scope: kotlinx.coroutines.CoroutineScope
                val iterator: ValueIterator
                var hasNext: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scope = stateLabel as kotlinx.coroutines.CoroutineScope
                        iterator = channel.iterator()
                        hasNext = null
                    }
                    1 -> {
                        iterator = thirdCapture as ValueIterator
                        scope = stateLabel as kotlinx.coroutines.CoroutineScope
                        ResultUtils.throwOnFailure(result)
                        hasNext = result
                    }
                    else -> {
                        // Reached only if invokeSuspend runs on an instance whose label no branch
                        // of this variant sets.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // A null hasNext means the next element has not been checked yet. The scope
                    // and iterator are saved first so that a suspended hasNext can resume at label
                    // 1.
                    if (hasNext == null) {
                        stateLabel = scope
                        thirdCapture = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A false hasNext means the channel is closed and empty, which ends the loop
                    // with unit.
                    if (!(hasNext as Boolean)) {
                        return UnitValue.INSTANCE
                    }
                    val next = iterator.next()
                    // prefer the most recent value already waiting in the channel
                    var latest = channel.tryReceive()
                    // tryReceive yields a FailedResult when nothing is waiting, and that is
                    // treated as absent so the element from next is used. Only one waiting value
                    // is taken per pass: if next gives A while B and C are queued, B is launched,
                    // A is dropped and C arrives on the next pass.
                    if (latest is FailedResult) {
                        latest = null
                    }
                    val value = latest ?: next
                    // Each value gets its own launched child in scope, so this loop keeps reading
                    // while earlier updates may still be running.
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        LaunchedUpdate(
                            value,
                            fifthCapture as UpdateTarget,
                            firstCapture as StateHolder,
                            secondCapture as StateHolder,
                            null,
                            1
                        ),
                        3
                    )
                    // Resetting to null forces a fresh hasNext check on the next pass.
                    hasNext = null
                }
            }
            1 -> {
                // Variant 1 runs WalletSaveBlock on the IO dispatcher and returns whatever that
                // block yields. If withContext suspends, label 1 later returns the resumed value
                // unchanged.
                val scriptType = stateLabel as ImportCallback
                return when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val dispatcher = kotlinx.coroutines.Dispatchers.Default
                        val block = WalletSaveBlock(
                            thirdCapture as WalletRepository,
                            fourthCapture as List<*>,
                            fifthCapture as String,
                            scriptType,
                            firstCapture as String,
                            secondCapture as DescriptorFactoryHolder,
                            null
                        )
                        // label is set before the call so that a suspended withContext resumes
                        // into branch 1.
                        label = 1
                        Coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, block, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            2 -> {
                // Variant 2 saves each signer that is not yet saved, one at a time and in list
                // order. The same source string, fixed at label 0, goes to every saveSigner call.
                val scope = stateLabel as kotlinx.coroutines.CoroutineScope
                val iterator: Iterator<*>
                val saver: SignerSaver
                val source: String
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val infos = firstCapture as List<*>
                        saver = secondCapture as SignerSaver
                        iterator = infos.iterator()
                        source = "multisig_create"
                    }
                    1 -> {
                        iterator = fifthCapture as Iterator<*>
                        source = fourthCapture as String
                        saver = thirdCapture as SignerSaver
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (ignored: Throwable) {
                            // a failed signer does not stop the remaining ones
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (iterator.hasNext()) {
                    val info = iterator.next() as SignerEntry
                    // Entries already flagged as saved are skipped without calling the saver.
                    if (info.alreadySaved) {
                        continue
                    }
                    try {
                        // Scope, saver, source and iterator are stored before calling saveSigner,
                        // so that a suspended save resumes at label 1 and continues from the same
                        // iterator position.
                        stateLabel = scope
                        thirdCapture = saver
                        fourthCapture = source
                        fifthCapture = iterator
                        label = 1
                        if (saver.saveSigner(info, source, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (ignored: Throwable) {
                        // a failed signer does not stop the remaining ones
                    }
                }
                // Returns unit after the last entry, including when the list is empty or every
                // save threw.
                return UnitValue.INSTANCE
            }
            3 -> {
                // Variant 3 runs the action as the sole current mutator. It installs a new
                // MutationEntry, cancels the displaced mutator's job, takes the mutex, runs the
                // action, and then clears its entry and releases the mutex whether the action
                // returns or throws.
                var lockOwner = firstCapture as MutationLock
                val entry: MutationEntry
                val mutex: AsyncLock
                val block: ActionFunction2<Any?, Any?>?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The job of the scope passed to create is the one a later mutator cancels
                        // through this entry.
                        val job = (fifthCapture as kotlinx.coroutines.CoroutineScope).coroutineContext.get(kotlinx.coroutines.Job) as kotlinx.coroutines.Job
                        entry = MutationEntry(job)
                        val current = lockOwner.currentMutator
                        while (true) {
                            val previous = current.get() as MutationEntry?
                            if (previous != null) {
                                val priority = MutationPriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            var swapped = false
                            // The compareAndSet is retried only while the slot still holds
                            // previous. If another mutator has replaced it meanwhile, the outer
                            // loop reads the new occupant and tries again.
                            do {
                                if (current.compareAndSet(previous, entry)) {
                                    swapped = true
                                    break
                                }
                            } while (current.get() === previous)
                            if (swapped) {
                                if (previous != null) {
                                    // The displaced job is cancelled only after the swap
                                    // succeeded, so a failed attempt never cancels anything.
                                    previous.job.cancel(MutationCancelledException("Mutation interrupted", 1))
                                }
                                break
                            }
                        }
                        val lock = lockOwner.mutex
                        val action = secondCapture as ActionFunction2<Any?, Any?>
                        // Entry, lock, action and owner are saved before locking so that a
                        // suspended lock resumes at label 1 with them intact.
                        fifthCapture = entry
                        thirdCapture = lock
                        stateLabel = action
                        fourthCapture = lockOwner
                        label = 1
                        if (lock.lock(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        mutex = lock
                        block = action
                    }
                    // Label 1 resumes after the mutex was acquired and still has to run the
                    // action.
                    1 -> {
                        lockOwner = fourthCapture as MutationLock
                        block = stateLabel as ActionFunction2<Any?, Any?>
                        mutex = thirdCapture as AsyncLock
                        entry = fifthCapture as MutationEntry
                        ResultUtils.throwOnFailure(result)
                    }
                    // Label 2 resumes after the action suspended. block is left null so the action
                    // is not run again, and its result becomes the returned value.
                    2 -> {
                        lockOwner = stateLabel as MutationLock
                        mutex = thirdCapture as AsyncLock
                        entry = fifthCapture as MutationEntry
                        block = null
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val value: Any? = try {
                    // label 2 is set before invoking the action so that its completion re-enters
                    // at label 2 with the value in result.
                    if (block != null) {
                        fifthCapture = entry
                        thirdCapture = mutex
                        stateLabel = lockOwner
                        fourthCapture = null
                        label = 2
                        block.invoke(this)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                } catch (e: Throwable) {
                    // On failure the entry is cleared only while it is still current, so a newer
                    // mutator that took over is left in place. The mutex is released even if the
                    // clearing throws.
                    try {
                        val current = lockOwner.currentMutator
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                    } finally {
                        mutex.unlock(null)
                    }
                    throw e
                }
                // While the action is suspended, the mutex stays held and the entry stays
                // installed. Cleanup happens only after the block resumes at label 2.
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // The same cleanup as the failure path: clear the entry if it is still current,
                // then always unlock.
                try {
                    val current = lockOwner.currentMutator
                    while (!current.compareAndSet(entry, null) && current.get() === entry) {
                    }
                } finally {
                    mutex.unlock(null)
                }
                return value
            }
            4 -> {
                // Variant 4 adds to the queue's pending collection under the queue mutex. If the
                // queue has a processor other than the captured one, it submits to that processor
                // instead and hooks a RequestCompletion onto the resulting job.
                var queue = firstCapture as RequestQueue
                val mutex: AsyncLock
                val request: PendingRequest?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val processor = queue.processor
                        // A queue with no processor, or whose processor is the captured one, takes
                        // the locked pending-add path.
                        if (processor != null && secondCapture != processor) {
                            thirdCapture = null
                            // Processor and queue are saved before submitting so that label 1 can
                            // build the RequestCompletion from them.
                            fourthCapture = processor
                            fifthCapture = queue
                            label = 1
                            queue.submit(null, processor, this)
                            return COROUTINE_SUSPENDED
                        }
                        val lock = queue.mutex
                        stateLabel = lock
                        thirdCapture = queue
                        fourthCapture = null
                        fifthCapture = null
                        label = 2
                        if (lock.lock(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        mutex = lock
                        request = null
                    }
                    1 -> {
                        val owner = fifthCapture as RequestQueue
                        val processor = fourthCapture as RequestProcessor
                        val pending = thirdCapture as PendingRequest?
                        ResultUtils.throwOnFailure(result)
                        // The resumed result is a deferred job. The completion handler receives
                        // the queue, that job, the pending request and the processor.
                        val deferred = result as DeferredResult
                        (deferred as JobImpl).onComplete(RequestCompletion(owner, deferred, pending, processor))
                        return UnitValue.INSTANCE
                    }
                    2 -> {
                        request = fourthCapture as PendingRequest?
                        queue = thirdCapture as RequestQueue
                        mutex = stateLabel as AsyncLock
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The mutex is released in finally, so a throwing add still unlocks.
                try {
                    queue.pending.add(request)
                } finally {
                    mutex.unlock(null)
                }
                AppLogger.isLoggable(3, "CXCP")
                return UnitValue.INSTANCE
            }
            5 -> {
                // Variant 5 clears the queue's pending requests under its mutex, but only when the
                // queue has a processor and that processor's prepare reports true. Otherwise it
                // returns unit without touching the queue.
                val done = UnitValue.INSTANCE
                var queue = secondCapture as RequestQueue
                val mutex: AsyncLock
                when (label) {
                    0, 1 -> {
                        val processor: RequestProcessor
                        val ready: Any?
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result)
                            // A queue with no processor ends here immediately.
                            processor = queue.processor ?: return done
                            thirdCapture = processor
                            label = 1
                            ready = processor.prepare(this)
                            if (ready === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            processor = thirdCapture as RequestProcessor
                            ResultUtils.throwOnFailure(result)
                            ready = result
                        }
                        // prepare returning false also ends the block without taking the lock.
                        if (!(ready as Boolean)) {
                            return done
                        }
                        val lock = queue.mutex
                        thirdCapture = processor
                        stateLabel = lock
                        fourthCapture = queue
                        label = 2
                        if (lock.lock(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        mutex = lock
                    }
                    2 -> {
                        queue = fourthCapture as RequestQueue
                        mutex = stateLabel as AsyncLock
                        ResultUtils.throwOnFailure(result)
                    }
                    // Label 3 attaches a RequestCompletion to a deferred result and unlocks the
                    // mutex if that throws. On success it continues to the drain with the lock
                    // still held.
                    3 -> {
                        val owner = firstCapture as RequestQueue
                        val processor = fifthCapture as RequestProcessor
                        queue = fourthCapture as RequestQueue
                        val lock = stateLabel as AsyncLock
                        try {
                            ResultUtils.throwOnFailure(result)
                            val deferred = result as DeferredResult
                            (deferred as JobImpl).onComplete(RequestCompletion(owner, deferred, null, processor))
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        mutex = lock
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // poll removes one element per pass, so the loop runs until the collection is
                    // empty. The mutex is released even if poll throws.
                    while (!queue.pending.isEmpty()) {
                        queue.pending.poll()
                    }
                } finally {
                    mutex.unlock(null)
                }
                return done
            }
            6 -> {
                // Variant 6 runs gesture detection on the input scope with a GestureBlock built
                // from the create scope, an InputTracker over that input scope and the four
                // captured handlers, and returns unit once detection returns.
                val inputScope = thirdCapture as InputScope
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = stateLabel as kotlinx.coroutines.CoroutineScope
                        val block = GestureBlock(
                            scope,
                            InputTracker(inputScope),
                            fourthCapture as ActionFunction2<Any?, Any?>,
                            fifthCapture as ActionFunction2<Any?, Any?>,
                            firstCapture as TriFunction,
                            secondCapture as ActionFunction2<Any?, Any?>,
                            null
                        )
                        label = 1
                        if (Gestures.detectGestures(inputScope, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val scope: kotlinx.coroutines.CoroutineScope
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scope = stateLabel as kotlinx.coroutines.CoroutineScope
                        // Throws 'Check failed.' when the session config is not valid, before any
                        // surfaces are requested.
                        if (!((thirdCapture as SessionConfigState).validity.value as ValidityState).isValid()) {
                            Errors.illegalState("Check failed.")
                            return null
                        }
                    }
                    1 -> scope = stateLabel as kotlinx.coroutines.CoroutineScope
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The holder is asked for the requested surfaces with a 5000 ms limit, and label 1
                // is set first so a suspended fetch resumes with the list in result. A closed
                // surface is reported as invalid and returns false. A timeout also returns false,
                // but reports no surface.
                val surfaces: List<Surface?> = try {
                    val fetched: Any?
                    if (label == 0) {
                        stateLabel = scope
                        label = 1
                        fetched = (fourthCapture as CaptureSessionHolder).getSurfaces(fifthCapture as List<*>, 5000L, this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        fetched = result
                    }
                    fetched as List<Surface?>
                } catch (e: SurfaceClosedException) {
                    if (AppLogger.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", e)
                    }
                    (thirdCapture as SessionConfigState).onSurfaceInvalid(e.surface)
                    return false
                } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
                    if (AppLogger.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
                    }
                    return false
                }
                // Setup continues only while scope is still active and at least one surface came
                // back.
                if (scope.isActive && !surfaces.isEmpty()) {
                    val requested = fifthCapture as List<ManagedSurface>
                    // Every entry must be non-null. surfaces is matched to the requested list by
                    // position, so surfaces[i] belongs to requested[i].
                    if (!surfaces.isEmpty() && !surfaces.contains(null)) {
                        val manager = fourthCapture as CaptureSessionHolder
                        synchronized(manager.lock) {
                            // For example, requested [a, b] and surfaces [s1, s2] give the map
                            // s1→a, s2→b. Replacing the map and the holder's update run together
                            // under its lock.
                            manager.surfaceMap = requested.associateBy { checkNotNull(surfaces[requested.indexOf(it)]) }
                            manager.update()
                        }
                        val streams = firstCapture as Map<*, *>
                        val configurator = secondCapture as GraphSession
                        // For each stream, the surface at its key's position in the requested list
                        // is set on the graph session, and the stream is registered against that
                        // key.
                        for ((key, value) in streams) {
                            val streamId = (value as StreamHandle).value
                            val surface = surfaces[requested.indexOf(key)]
                            if (AppLogger.isLoggable(3, "CXCP")) {
                                Objects.toString(surface)
                                StreamHandle.format(streamId)
                            }
                            configurator.setSurface(streamId, surface as Surface)
                            manager.registry.register(streamId, key as ManagedSurface, configurator)
                        }
                        if (AppLogger.isLoggable(4, "CXCP")) {
                            Log.i("CXCP", "Surface setup complete")
                        }
                        return true
                    }
                    // The first null position picks which requested surface is reported invalid.
                    // For example, surfaces [s1, null] reports requested[1].
                    if (AppLogger.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
                    }
                    (thirdCapture as SessionConfigState).onSurfaceInvalid(requested[surfaces.indexOf(null)])
                    return false
                }
                // Reached when scope is no longer active or no surfaces came back. The block
                // returns false.
                if (AppLogger.isLoggable(4, "CXCP")) {
                    Log.i(
                        "CXCP",
                        "Failed to get Surfaces: isActive=" + scope.isActive + ", surfaces=" + surfaces
                    )
                }
                return false
            }
            else -> {
                // The seed-phrase import publishes one WalletState copy, runs RepositoryBlock
                // through the repository's cacheLeases, then publishes a second copy carrying
                // whether a passphrase was given and calls finishImport. Any Exception publishes a
                // copy with an error message instead.
                val name = stateLabel as String
                val chars = firstCapture as CharArray
                val done = UnitValue.INSTANCE
                val extra = secondCapture as CharArray?
                val vm = thirdCapture as ExtendedKeyViewModel
                val state = vm.stateFlow
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Each state change is a read, copy and compareAndSet loop. If another
                        // writer changes the state between the read and the write, the loop
                        // retries on the newer state instead of overwriting it.
                        while (true) {
                            val current = state.value
                            if (state.compareAndSet(
                                    current,
                                    WalletState.copy(
                                        current as WalletState, null, null, false, false, false, null, 0,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, false, null, false, null, null, null, null, false,
                                        true, false, null, 335020031
                                    )
                                )
                            ) {
                                break
                            }
                        }
                    }
                    1 -> {}
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (label == 0) {
                        val repository = vm.store
                        val words = fourthCapture as ArrayList<*>
                        val passphrase = fifthCapture as String?
                        label = 1
                        val block = RepositoryBlock(repository, name, words, passphrase, null, 1)
                        if (repository.cacheLeases.run(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    val passphrase = fifthCapture as String?
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                WalletState.copy(
                                    current as WalletState, null, null, false, false, passphrase != null,
                                    null, 0, null, null, null, null, null, null, null, null,
                                    null, null, null, false, null, false, null, null, null,
                                    null, false, false, true, null, 335020011
                                )
                            )
                        ) {
                            break
                        }
                    }
                    vm.finishImport(name)
                } catch (e: Exception) {
                    // The exception's message is copied into the state. When it has none, the
                    // fallback text 'Could not add seed phrase' is used.
                    while (true) {
                        val current = state.value
                        val message = e.message ?: "Could not add seed phrase"
                        if (state.compareAndSet(
                                current,
                                WalletState.copy(
                                    current as WalletState, null, null, false, false, false, null, 0, null, null,
                                    null, null, null, null, null, null, null, null, null, false, message, false,
                                    null, null, null, null, false, false, false, null, 469237759
                                )
                            )
                        ) {
                            break
                        }
                    }
                } finally {
                    // the secret characters are wiped whatever the outcome
                    chars.fill('0')
                    // The second array may be null, in which case it is left alone.
                    extra?.fill('0')
                }
                // Returns unit both on success and after a caught Exception. Other Throwables
                // still propagate, after the arrays are wiped.
                return done
            }
        }
    }
}
