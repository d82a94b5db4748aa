/*
 * Runs one of many coroutine bodies behind a single suspend-lambda type: camera open, close and
 * parameter requests, gesture and drag handlers, bring-into-view queuing, a snapshot-apply loop,
 * and wallet tasks such as key export, PSBT fee checks, transaction listing and recovery-file
 * deletion. A caller builds an instance with the constructor that fits the kind's captured values.
 * call(arg, continuation) then makes a fresh copy through create, which passes the captures on and
 * for some kinds stores arg, and runs invokeSuspend on that copy with Unit. invokeSuspend
 * dispatches on kind to a body that starts fresh at label 0 or resumes at a later label. Before
 * each suspension a body saves any local it needs afterwards into slot or target, because on
 * resume it rebuilds its locals only from the fields.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import android.util.Log
import net.tordario.wallet.data.local.entity.TransactionEntity
import net.tordario.wallet.data.local.entity.TransactionLabelEntity
import net.tordario.wallet.data.local.entity.WalletEntity
import net.tordario.wallet.ui.MainActivity
import java.security.MessageDigest
import java.time.Instant
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * Shared suspend block for several coroutine bodies; [kind] selects the body and [state]
 * holds the resume point of its state machine.
 */
class ContinuationTask : SuspendLambda, BiCallable {

    /**
     * Label 0 means the body has not run yet; each body sets a higher label just before a
     * suspending call, and the highest label used is 3 (kinds 7 and 10). A resume with any label
     * the body does not expect reports an illegal-state error and returns null.
     */
    @JvmField
    var state: Int = 0

    /**
     * Fixed at construction and read by create, call and invokeSuspend alike. Any value outside 0
     * to 28 falls to the default branch of each, and create rebuilds such a task as kind 29.
     */
    @JvmField
    val kind: Int

    /**
     * Never reassigned after construction, and create hands it unchanged to every copy, so each
     * run of a task sees the same captured object in this field.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var target: Any? = null

    /**
     * Shared scratch field: it holds a captured object, the call argument stored by create, or a
     * value kept across a suspension, such as an iterator, the label map of kind 10 or the pending
     * error of kind 7. Several bodies set it to null before their last suspension so the finished
     * task no longer references that value.
     */
    @JvmField
    var slot: Any? = null

    /**
     * Used only by create for kinds 19 and 20; the completion comes second here, unlike the other
     * constructors. The graph handle goes to slot, first to target and second to payload.
     */
    constructor(
        graph: CameraGraphHandle?,
        completion: CoroutineContinuation?,
        first: Any?,
        second: Any?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        slot = graph
        target = first
        payload = second
    }

    /**
     * Kind 23 only. The scope passed to create lands in target, which awaitList reads as the
     * coroutine scope.
     */
    constructor(processor: Processor?, handler: EventHandler?, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 23
        slot = processor
        payload = handler
    }

    /**
     * For kinds with a single captured value, such as 12 and 25: it lands in payload, and slot and
     * target stay null until the body fills them.
     */
    constructor(captured: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        payload = captured
    }

    /**
     * For kinds with two captured values: first goes to target and second to payload, leaving slot
     * free for the call argument that create stores for kinds 1 to 5, 15 to 17, 21 and 22. Kind 18
     * also uses it, with a null completion, to build the kind-17 block it runs.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        target = first
        payload = second
    }

    /**
     * For kinds with three captured values, stored in slot, target and payload in that order.
     * create uses it for kinds 0, 8, 9, 11, 13, 14, 18, 24, 26, 27 and the default kind; the call
     * argument is then not stored.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: CoroutineContinuation?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        slot = first
        target = second
        payload = third
    }

    /**
     * Kind 23: at label 0 it builds a ForwardingCollector from a fresh list, the scope in target
     * and the handler in payload, sets label 1 and passes itself to EventStream.collect as the
     * continuation for the processor's source stream. A later resume only checks result and ends
     * with Unit.
     */
    private fun awaitList(result: Any?): Any? {
        val label = state
        if (label != 0) {
            if (label == 1) {
                // A resume at label 1 rethrows a failure carried in result; otherwise the body
                // finishes with Unit without touching the collected list.
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        // target holds the scope that create copied from the argument of call.
        val scope = target as kotlinx.coroutines.CoroutineScope?
        val collected = ArrayList<Any?>()
        val source = (slot as Processor).source
        val collector = ForwardingCollector(collected, scope, payload as EventHandler?, 1)
        // Set before collecting, so a resume enters the label-1 branch instead of starting again.
        state = 1
        EventStream.collect(source, collector, this)
        // The stream never completes normally, so this body always stays suspended here.
        return COROUTINE_SUSPENDED
    }

    /**
     * Kind 24: awaits processor.processPayload on the update in target, then runs the optional
     * callback from payload. The callback runs after a direct result as well as after a resume at
     * label 1. If the call or the resumed result throws, the exception leaves before the callback
     * is reached.
     */
    private fun bracketRelease(result: Any?): Any? {
        val label = state
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val processor = slot as Processor
            val update = target as UpdatePayload?
            state = 1
            // The value of processPayload is not kept; any result other than COROUTINE_SUSPENDED
            // goes straight on to the callback in this same call.
            val outcome = processor.processPayload(update, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached only after success; a null callback is skipped and the body still returns Unit.
        val callback = payload as Action?
        if (callback != null) {
            callback.invoke()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Kind 25: drains the queue channel from payload. For each item it resets ApplyFlags.pending
     * and advances the global snapshot when that snapshot has modified objects. Each hasNext may
     * suspend, so the channel and iterator are saved in slot and target before it. When hasNext
     * yields false the channel is cancelled with a null cause; on any throwable it is cancelled
     * with a cause and the throwable is rethrown.
     */
    private fun collect(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val label = state
        val channel: CancellableChannel
        lateinit var iterator: QueueChannelIterator
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the iterator and channel come back from the fields saved before
            // suspending, and result carries the Boolean answer of hasNext.
            iterator = target as QueueChannelIterator
            channel = slot as CancellableChannel
        } else {
            ResultChecks.throwOnFailure(result)
            channel = payload as QueueChannel
        }
        try {
            var hasNext: Any?
            if (label != 0) {
                ResultChecks.throwOnFailure(result)
                hasNext = result
            } else {
                // Created only on the first run and saved with the channel before the first
                // hasNext, so every later resume reuses the same iterator.
                iterator = QueueChannelIterator(channel as QueueChannel)
                slot = channel
                target = iterator
                state = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
            while (hasNext as Boolean) {
                // The item itself is not used; every received item just triggers one pending-flag
                // reset and one check of the global snapshot.
                iterator.next() as unnamed.Unit
                ApplyFlags.pending.set(false)
                var advance = false
                // The modified set is only read under the registry lock, while advanceGlobal runs
                // after the lock is released. A null or empty set leaves advance false, so no
                // advance happens for that item.
                synchronized(SnapshotRegistry.lock) {
                    val modified = SnapshotRegistry.global.modified
                    if (modified != null) {
                        if (modified.isNotEmpty()) {
                            advance = true
                        }
                    }
                }
                if (advance) {
                    SnapshotRegistry.advanceGlobal()
                }
                // Saved again before every hasNext because after a resume the loop state is
                // rebuilt only from these fields and label 1.
                slot = channel
                target = iterator
                state = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // A CancellationException is used as the cause as it is; any other throwable is
            // wrapped in a new CancellationException with it as cause. Either way the channel is
            // cancelled and the original throwable is rethrown.
            var cause: CancellationException? = null
            if (e is CancellationException) {
                cause = e
            }
            if (cause == null) {
                cause = CancellationException("Channel was consumed, consumer had failed")
                cause.initCause(e)
            }
            channel.cancel(cause)
            throw e
        }
        // The loop ended because hasNext yielded false, so the channel is cancelled with a null
        // cause and the body returns Unit.
        channel.cancel(null)
        return UnitValue.INSTANCE
    }

    /**
     * Kind 26: when the Context in slot is a MainActivity, it collects that activity's NDEF tag
     * event stream with a RequestHandler built from the file session in target and the string in
     * payload. A resume at label 1 calls NothingGuard.fail() and then returns null.
     */
    private fun safeOffer(result: Any?): Any? {
        val label = state
        var activity: MainActivity? = null
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            NothingGuard.fail()
            return null
        }
        ResultChecks.throwOnFailure(result)
        // A Context that is not a MainActivity, or a null, leaves activity null and the body ends
        // with Unit without suspending.
        val context = slot as Context?
        if (context is MainActivity) {
            activity = context
        }
        if (activity == null) {
            return UnitValue.INSTANCE
        }
        val events = activity.ndefTagChannel
        val handler = RequestHandler(target as FileSession?, payload as String?)
        // Label 1 is set before collecting, and once collect is started the body reports
        // suspension to its caller.
        state = 1
        EventStream.collect(events.events, handler, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Kind 27: gets a transaction draft for the PSBT in payload and the wallet of the signing
     * session, then checks its fee. The result is written into the file session's UI state only
     * while the session is still the same signing request, the state's wallet id matches and its
     * PSBT text is not blank; otherwise the state keeps its value. Any Exception from building the
     * draft or from the fee check is written as an error message under the same checks instead of
     * being thrown.
     */
    private fun updateState(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val label = state
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
        }
        try {
            val response: Any?
            if (label != 0) {
                ResultChecks.throwOnFailure(result)
                response = result
            } else {
                // slot holds the file session and target the signing session; both stay in the
                // fields across the suspension and are read again after it.
                val repository = (slot as FileSession).repository
                val walletId = (target as SigningSession).walletId
                val psbt = payload as String?
                state = 1
                val store = repository
                // The review is built from the stored wallet: outputs, fee, fee rate and amount.
                // The result of the queue comes back either here directly or through result at
                // label 1.
                response = PsbtReviews.review(store, walletId, psbt, this)
                if (response === suspended) {
                    return suspended
                }
            }
            // validateFee returns a message for a rejected draft and null when the fee passes; a
            // message becomes an IllegalStateException, which the catch below turns into the error
            // state.
            val check = response as TransactionDraft?
            val message = UtilHelpers.validateFee(check)
            if (message != null) {
                throw IllegalStateException(message.toString())
            }
            val model = slot as FileSession
            val request = target as SigningSession
            // Under model.lock, nothing is written unless currentSigning is still this very
            // request object, so a result for a request that has been replaced is dropped.
            synchronized(model.lock) {
                val active = model.currentSigning
                if (active === request && active != null && active.generation == request.generation) {
                    val cell = model.uiState
                    // Compare-and-set loop: the value is read, the copy is built from it and
                    // compareAndSet retries on a lost race, so a concurrent write is never
                    // overwritten by a copy made from an older value. When the inner checks fail,
                    // next is the unchanged value and is written back as it was.
                    while (true) {
                        val value = cell.getValue()
                        var next = value as UiState8
                        val current = model.currentSigning
                        if (current === request && current != null && current.generation == request.generation &&
                            Equality.areEqual(next.walletId, request.walletId) &&
                            !TextChecks.isBlank(next.psbtBase64)
                        ) {
                            // The draft and its high-fee-ratio flag are passed to UiState8.copy in
                            // one call, so both land in the same state value.
                            val finalized = UtilHelpers.hasHighFeeRatio(check)
                            next = UiState8.copy(
                                next, null, null, false, false, null,
                                false, false, 0, false, null, null, null,
                                null, check, false, false, finalized, false, 344063
                            )
                        }
                        if (cell.compareAndSet(value, next)) {
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures go through the same stale-request and wallet checks as success, so an error
            // for a replaced request changes nothing. The message is the fixed prefix followed by
            // e.message.
            val model = slot as FileSession
            val request = target as SigningSession?
            synchronized(model.lock) {
                val active = model.currentSigning
                if (active === request && active != null && active.generation == request!!.generation) {
                    val cell = model.uiState
                    while (true) {
                        val value = cell.getValue()
                        var next = value as UiState8
                        val current = model.currentSigning
                        if (current === request && current != null && current.generation == request.generation &&
                            Equality.areEqual(next.walletId, request.walletId) &&
                            !TextChecks.isBlank(next.psbtBase64)
                        ) {
                            next = UiState8.copy(
                                next, null,
                                "Could not verify the PSBT before hardware signing: " + e.message, false,
                                false, null, false, false, 0, false, null, null, null, null, null, false, false,
                                false, false, 491515
                            )
                        }
                        if (cell.compareAndSet(value, next)) {
                            break
                        }
                    }
                }
            }
        }
        // Reached after success and after a handled failure alike; the checks above alone decide
        // whether the state changed.
        return UnitValue.INSTANCE
    }

    /**
     * Kind 28: sets the captured device as preferred hardware wallet of each wallet id in the
     * export state's items (WalletColumnUpdate kind 2) in the wallet database, then
     * marks the state (third copy argument true), waits 2000 ms and clears the mark.
     */
    private fun reload(result: Any?): Any? {
        // The export model is read from target on every entry, including each resume; only the
        // iterator over the items is kept as loop state, in slot.
        val model = target as ExportModel
        val stateCell = model.state
        val label = state
        val unit: Any = UnitValue.INSTANCE
        // return@finish leaves this block and jumps to the code that clears the mark; a resume at
        // label 2, after the delay, takes that path at once.
        run finish@{
            val iterator: Iterator<*>
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        ResultChecks.throwOnFailure(result)
                        return@finish
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                iterator = slot as Iterator<*>
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                // The iterator is taken from the state value current at the first run; a resume
                // keeps using that same iterator from slot.
                iterator = (stateCell.getValue() as ExportState).items.iterator()
            }
            while (true) {
                val hasNext = iterator.hasNext()
                val suspended: Any = COROUTINE_SUSPENDED
                if (!hasNext) {
                    while (true) {
                        val value = stateCell.getValue()
                        // The mark is set only after every listed wallet has been written; with an
                        // empty item list it is set at once.
                        if (stateCell.compareAndSet(value, ExportState.copy(value as ExportState, null, null, true, null, 11))) {
                            break
                        }
                    }
                    slot = null
                    state = 2
                    // With label 2 saved and slot cleared, a resume after the delay reaches the
                    // label-2 branch and goes on to clear the mark. A delay that returns without
                    // suspending goes there directly.
                    if (Delays.delay(2000L, this) !== suspended) {
                        return@finish
                    }
                    return suspended
                }
                val entry = iterator.next() as String
                val repository = model.repository
                // The captured value is the device written to each listed wallet.
                val device = payload as String?
                slot = iterator
                state = 1
                val database = (repository as WalletStore).walletDao.walletDao
                // Each wallet update runs through DeviceChecks.runSuspending on the wallet DAO
                // with the arguments as given. A result other than COROUTINE_SUSPENDED becomes
                // Unit and the loop moves to the next id; a suspension resumes at label 1 with the
                // saved iterator.
                var outcome = DeviceChecks.runSuspending(this, WalletColumnUpdate(2, device, entry), database, false, true)
                if (outcome !== suspended) {
                    outcome = unit
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
        }
        // Runs after the 2000 ms wait and copies the state with the third argument false, undoing
        // the mark set before the delay.
        while (true) {
            val value = stateCell.getValue()
            if (stateCell.compareAndSet(value, ExportState.copy(value as ExportState, null, null, false, null, 11))) {
                break
            }
        }
        return unit
    }

    /**
     * Builds a fresh task of the same kind for one invocation, casting each capture to the type
     * its body expects and passing payload through unchanged. For kinds 1 to 5, 15 to 17, 21 and
     * 22 the value goes into slot, for kind 23 into target; every other kind ignores it. A capture
     * of an incompatible type fails here with a ClassCastException before any body runs.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val captured = payload
        when (kind) {
            // Kind 0 keeps its three captures in their own fields; the scope value is not stored.
            0 -> return ContinuationTask(slot as Processor?, target as Command?, captured as Action?, completion, 0)
            1 -> {
                val task = ContinuationTask(target as TriCallable?, captured as PressGestureNode?, completion, 1)
                task.slot = value
                return task
            }
            2 -> {
                val task = ContinuationTask(target as TriCallable?, captured as DragGestureNode?, completion, 2)
                task.slot = value
                return task
            }
            3 -> {
                val task = ContinuationTask(target as QuadCallable?, captured as PressGestureNode?, completion, 3)
                task.slot = value
                return task
            }
            4 -> {
                val task = ContinuationTask(target as QuadCallable?, captured as DragGestureNode?, completion, 4)
                task.slot = value
                return task
            }
            5 -> {
                val task = ContinuationTask(target as Tracker?, captured as TrackTarget?, completion, 5)
                task.slot = value
                return task
            }
            // Kinds 6 and 7 keep two captures in target and payload and, like kinds 8 to 14 and 18
            // to 20, leave the value unused.
            6 -> return ContinuationTask(target as XpubModel?, captured as String?, completion, 6)
            7 -> return ContinuationTask(target as StateCell?, captured as InteractionGate?, completion, 7)
            8 -> return ContinuationTask(slot as WalletStore?, target as String?, captured as ExportFormat?, completion, 8)
            9 -> return ContinuationTask(slot as WalletStore?, target as String?, captured as OutputTarget?, completion, 9)
            10 -> return ContinuationTask(target as WalletStore?, captured as String?, completion, 10)
            11 -> return ContinuationTask(slot as ScrollNode?, target as NodeLayout?, captured as BoundsSupplier?, completion, 11)
            12 -> return ContinuationTask(captured as CameraController?, completion, 12)
            13 -> return ContinuationTask(slot as CameraSession?, target as String?, captured as CameraStateUpdate?, completion, 13)
            14 -> return ContinuationTask(slot as CameraOpener?, target as String?, captured as CameraStateCallback?, completion, 14)
            15 -> {
                val task = ContinuationTask(target as EmittingFlow?, captured as ProducibleFlow?, completion, 15)
                task.slot = value
                return task
            }
            16 -> {
                val task = ContinuationTask(target as SuspendAction?, captured, completion, 16)
                task.slot = value
                return task
            }
            17 -> {
                val task = ContinuationTask(target as MutatingState?, captured as BiCallable?, completion, 17)
                task.slot = value
                return task
            }
            18 -> return ContinuationTask(slot as MutatingState?, target as InputPriority?, captured as BiCallable?, completion, 18)
            // Kinds 19 and 20 go through the constructor that takes the completion before the
            // captured values.
            19 -> return ContinuationTask(slot as CameraGraphHandle?, completion, target as Map<*, *>?, captured as ParameterSet?, 19)
            20 -> return ContinuationTask(slot as CameraGraphHandle?, completion, target as CaptureRequestSpec?, captured as Map<*, *>?, 20)
            21 -> {
                val task = ContinuationTask(target as Dragger?, captured as DraggableNode?, completion, 21)
                task.slot = value
                return task
            }
            22 -> {
                val task = ContinuationTask(target as DraggableNode?, captured as DragStopEvent?, completion, 22)
                task.slot = value
                return task
            }
            23 -> {
                val task = ContinuationTask(slot as Processor?, captured as EventHandler?, completion)
                task.target = value
                return task
            }
            24 -> return ContinuationTask(slot as Processor?, target as UpdatePayload?, captured as Action?, completion, 24)
            25 -> return ContinuationTask(captured as QueueChannel?, completion, 25)
            26 -> return ContinuationTask(slot as Context?, target as FileSession?, captured as String?, completion, 26)
            27 -> return ContinuationTask(slot as FileSession?, target as SigningSession?, captured as String?, completion, 27)
            28 -> return ContinuationTask(target as ExportModel?, captured as String?, completion, 28)
            else -> return ContinuationTask(slot as WalletViewModel?, target as String?, captured as String?, completion, 29)
        }
    }

    /**
     * Starts one invocation: it casts the continuation, asks create for a fresh task with arg, and
     * runs that task's invokeSuspend with Unit as the first result. It returns whatever the first
     * run returns, either the finished value or COROUTINE_SUSPENDED. The receiving instance is not
     * changed; only the copy's state advances. The casts on arg only check its type.
     */
    override fun call(arg: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            0 -> (create(arg as kotlinx.coroutines.CoroutineScope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            1 -> (create(arg as OffsetValue?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            2 -> (create(arg as OffsetValue?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            3 -> (create(arg as DescriptorPair?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            4 -> (create(arg as DescriptorPair?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            5 -> (create(arg as Producer?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            6 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            7 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            8 -> (create(arg as OutputTarget?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            9 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            10 -> (create(arg as OutputTarget?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            11 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            12 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            13 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            14 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            15 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            16 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            17 -> (create(arg as MutationScope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            18 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            19 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            20 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            21 -> (create(arg as DragScopeHandle?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            22 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            23 -> (create(arg as kotlinx.coroutines.CoroutineScope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            24 -> (create(arg as kotlinx.coroutines.CoroutineScope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            25 -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            26 -> (create(arg as kotlinx.coroutines.CoroutineScope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            27 -> (create(arg as kotlinx.coroutines.CoroutineScope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            28 -> (create(arg as kotlinx.coroutines.CoroutineScope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
            else -> (create(arg as Scope?, continuation as CoroutineContinuation) as ContinuationTask).invokeSuspend(unit)
        }
    }

    /**
     * Runs or resumes the body chosen by kind; result is Unit on the first run and the value or
     * failure of the last suspending call on a resume. Each body passes result through
     * throwOnFailure before using it, so an exception from a suspended call is rethrown inside
     * that body, where its own try blocks can handle it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            // Kind 0: awaits processor.processCommand on the command in target, then runs the
            // optional callback in payload, following the same steps as kind 24.
            0 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val processor = slot as Processor
                    val command = target as Command?
                    state = 1
                    // Any result other than COROUTINE_SUSPENDED continues to the callback in this
                    // same call; the command's result is not kept.
                    if (processor.processCommand(command, this) === suspended) {
                        return suspended
                    }
                }
                val callback = payload as Action?
                if (callback != null) {
                    callback.invoke()
                }
                UnitValue.INSTANCE
            }
            // Kind 1: a resume at label 1 means the handler has finished; its value is discarded
            // and Unit returned.
            1 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kinds 1 to 4 hand the node's press or drag scope, with the event from slot,
                    // to the stored handler. Kinds 3 and 4 first split the DescriptorPair into the
                    // event and an extra value.
                    val event = slot as OffsetValue?
                    val handler = target as TriCallable
                    val scope = (payload as PressGestureNode).pressScope as PressGestureScope
                    state = 1
                    // Only the suspension marker matters here; whatever value the handler returns
                    // is ignored.
                    if (handler.call(scope, event, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Kind 2: same steps as kind 1, but the scope is the drag node's dragScope, used
            // without a cast.
            2 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val event = slot as OffsetValue?
                    val handler = target as TriCallable
                    val scope = (payload as DragGestureNode).dragScope
                    state = 1
                    if (handler.call(scope, event, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Kind 3: same steps as kind 1 with a four-argument handler that gets the pair's
            // second value as well.
            3 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pair = slot as DescriptorPair
                    // Only the first value of the pair is cast to OffsetValue here; kind 4 passes
                    // both values on uncast.
                    val event = pair.first as OffsetValue?
                    val extra = pair.second
                    val handler = target as QuadCallable
                    val scope = (payload as PressGestureNode).pressScope as PressGestureScope
                    state = 1
                    if (handler.call(scope, event, extra, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            4 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pair = slot as DescriptorPair
                    // Kind 4 passes both values of the pair to the handler as they are, with the
                    // drag node's scope.
                    val event = pair.first
                    val extra = pair.second
                    val handler = target as QuadCallable
                    val scope = (payload as DragGestureNode).dragScope
                    state = 1
                    if (handler.call(scope, event, extra, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Kind 5: turns a TrackerBlock for the tracker into a flow and collects it with a
            // ForwardingCollector holding the producer from slot, the tracker and the track target
            // from payload. The body finishes with Unit when collection returns or a resume at
            // label 1 succeeds.
            5 -> {
                val tracker = target as Tracker?
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = slot as Producer?
                    val flow = Support.asFlow(TrackerBlock(tracker, 2))
                    val collector = ForwardingCollector(producer, tracker, payload as TrackTarget?, 0)
                    state = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Kind 6: loads the wallet, fetches its exported key on the IO dispatcher, and
            // publishes key, prefix, key flags, fingerprint and seed into the xpub state. It can
            // suspend twice: label 1 after loadWallet and label 2 after the key fetch, with the
            // loaded wallet kept in slot across the second. A missing wallet writes "Wallet not
            // found"; any other Exception writes its own message into the same kind of copy.
            6 -> {
                val unit: Any = UnitValue.INSTANCE
                val walletId = payload as String?
                val model = target as XpubModel
                val repository = model.repository
                val uiState = model.state
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                var info: WalletInfo? = null
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // At label 2 the wallet comes back from slot; at label 1 info stays null
                        // until the load result is read below.
                        info = slot as WalletInfo?
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val exportedKey: String?
                    if (label == 2) {
                        // A failed key lookup falls back to an empty key instead of an error.
                        exportedKey = try {
                            ResultChecks.throwOnFailure(result)
                            result as String?
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        val loaded: Any?
                        if (label == 1) {
                            ResultChecks.throwOnFailure(result)
                            loaded = result
                        } else {
                            state = 1
                            // The repository is used as a WalletStore; the wallet it returns may
                            // be null, which ends the body in the not-found state.
                            loaded = (repository as WalletStore).loadWallet(walletId, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        info = loaded as WalletInfo?
                        if (info == null) {
                            while (true) {
                                val value = uiState.getValue()
                                if (uiState.compareAndSet(
                                        value,
                                        XpubState.copy(
                                            value as XpubState, null, false, false, false, null, null,
                                            null, null, false, "Wallet not found", false, null,
                                            null, null, 15615
                                        )
                                    )
                                ) {
                                    break
                                }
                            }
                            // Ends here without fetching a key; the state now carries the
                            // not-found message.
                            return unit
                        }
                        var fetched: Any? = null
                        var fetchFailed = false
                        // slot and label 2 are set before the fetch, so a resume can rebuild info
                        // from slot.
                        try {
                            slot = info
                            state = 2
                            val store = repository as WalletStore
                            kotlinx.coroutines.Dispatchers.IO
                            // ExportKeyBlock runs on the IO dispatcher. An Exception thrown while
                            // starting it is treated like a failed fetch, so the key becomes empty
                            // instead of ending in the error state.
                            fetched = Coroutines.withContext(
                                kotlinx.coroutines.Dispatchers.IO,
                                ExportKeyBlock(0, store, null, walletId),
                                this
                            )
                        } catch (e: Exception) {
                            fetchFailed = true
                        }
                        if (!fetchFailed && fetched === suspended) {
                            return suspended
                        }
                        exportedKey = if (fetchFailed) {
                            ""
                        } else {
                            try {
                                fetched as String?
                            } catch (e: Exception) {
                                ""
                            }
                        }
                    }
                    val prefix: String
                    // The prefix is the first of zpub, vpub, ypub and tpub that the key starts
                    // with, tried in that order. A key matching none of them, such as the empty
                    // key after a failed fetch, gets xpub.
                    if (StringUtils2.startsWith(exportedKey, "zpub", false)) {
                        prefix = "zpub"
                    } else if (StringUtils2.startsWith(exportedKey, "vpub", false)) {
                        prefix = "vpub"
                    } else if (StringUtils2.startsWith(exportedKey, "ypub", false)) {
                        prefix = "ypub"
                    } else if (StringUtils2.startsWith(exportedKey, "tpub", false)) {
                        prefix = "tpub"
                    } else {
                        StringUtils2.startsWith(exportedKey, "xpub", false)
                        prefix = "xpub"
                    }
                    val wallet = info!!
                    val watchOnly = wallet.isWatchOnly
                    val secret = wallet.secretHex
                    val keyless: Boolean
                    // keyless is true for a watch-only wallet or when the secret hex or the
                    // mnemonic is null or blank. Example: a wallet that is not watch-only, with a
                    // mnemonic but a blank secret, is keyless, so both seed and fingerprint end up
                    // null.
                    if (!watchOnly && !CommonUtils.isNullOrBlank(secret) && !CommonUtils.isNullOrBlank(wallet.mnemonic)) {
                        keyless = false
                    } else {
                        keyless = true
                    }
                    val seed: ByteArray?
                    if (keyless) {
                        seed = null
                    } else {
                        seed = ArrowIconCache.tryDecodeHex(secret)
                    }
                    var fingerprint: ByteArray?
                    if (!keyless) {
                        // A fingerprint stored on the wallet is used as it is; one is derived from
                        // the seed only when none is stored and the seed decoded to a non-null
                        // array.
                        fingerprint = wallet.fingerprint
                        if (fingerprint == null) {
                            var derived: ByteArray? = null
                            if (seed != null) {
                                // Without a stored fingerprint, use the first 8 bytes of SHA-256(seed).
                                val bytes = "".toByteArray(Charsets.UTF_8)
                                val digest = try {
                                    val instance = MessageDigest.getInstance("SHA-256")
                                    instance.update(seed)
                                    instance.digest(bytes)
                                } finally {
                                    Arrays.fill(bytes, 0, bytes.size, 0.toByte())
                                }
                                derived = ArrayUtils.copyRange(digest, RangeUtils.until(0, 8))
                            }
                            fingerprint = derived
                        }
                    } else {
                        fingerprint = null
                    }
                    // The whole state is rebuilt in a compare-and-set loop; after a lost race the
                    // copy is made again from the newer value with the same wallet fields.
                    while (true) {
                        val value = uiState.getValue()
                        val current = value as XpubState
                        val testnet = wallet.isTestnet
                        val imported = wallet.isImported
                        val secretHex = wallet.secretHex
                        val mnemonic = wallet.mnemonic
                        if (uiState.compareAndSet(
                                value,
                                XpubState.copy(
                                    current, null, testnet, keyless, imported, exportedKey, prefix, secretHex, mnemonic,
                                    false, null, false, null, fingerprint, seed, 3585
                                )
                            )
                        ) {
                            break
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception after the first run lands here, including one rethrown by
                    // throwOnFailure at label 1, and its message, which may be null, goes into the
                    // state.
                    while (true) {
                        val value = uiState.getValue()
                        if (uiState.compareAndSet(
                                value,
                                XpubState.copy(
                                    value as XpubState, null, false, false, false, null, null, null, null, false,
                                    e.message, false, null, null, null, 15615
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                unit
            }
            // Kind 7: sets the flag cell, acquires the interaction gate with PreventUserInput,
            // then releases it through ContextUtils.runWith with the flag when the gate is held. A
            // failure from the acquire or its resume is kept while the release runs and is
            // rethrown afterwards. During that release the failure is parked in slot with label 3;
            // if the release itself then fails, its exception is thrown instead.
            7 -> {
                val flag = target as StateCell
                val gate = payload as InteractionGate
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                val error = slot as Throwable
                                ResultChecks.throwOnFailure(result)
                                throw error
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        flag.update(null, true)
                        state = 1
                        if (gate.acquire(InputPriority.PreventUserInput, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // The release runs only when gate.isHeld() is true; otherwise the failure is
                    // rethrown at once.
                    if (gate.isHeld()) {
                        val release = ReleaseBlock(gate, null)
                        slot = failure
                        state = 3
                        // Label 3 brings the resume back to the branch that reads the saved
                        // failure from slot and throws it.
                        if (ContextUtils.runWith(flag, release, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                if (gate.isHeld()) {
                    val release = ReleaseBlock(gate, null)
                    // Label 2 resumes straight to Unit once the release has finished.
                    state = 2
                    if (ContextUtils.runWith(flag, release, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Kind 8: runs a RepositoryTask for the store, wallet id and export format on the IO
            // dispatcher and returns its value. outcome starts as COROUTINE_SUSPENDED, so a
            // suspended withContext is returned as the marker and any other value replaces it.
            8 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // An unexpected label reports the illegal state, then yields null as the
                        // body's result.
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    kotlinx.coroutines.Dispatchers.IO
                    val task = RepositoryTask(slot as WalletStore?, target as String?, payload as ExportFormat?, null, 0)
                    state = 1
                    val value = Coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, task as (Any?, Any?) -> Any?, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                outcome
            }
            // Kind 9: same steps as kind 8, but calls store.saveOutput directly without switching
            // dispatcher and returns its value.
            9 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = slot as WalletStore
                    val walletId = target as String?
                    val output = payload as OutputTarget?
                    state = 1
                    val value = store.saveOutput(walletId, output, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                outcome
            }
            // Kind 10: builds the wallet's transaction list in three suspending steps, reading the
            // wallet row (label 1), its labels (label 2) and its transactions (label 3). The label
            // map is saved in slot before the last step because the transactions need it after
            // resuming. Each transaction is paired with the label whose txid matches, or with
            // null.
            10 -> {
                val walletId = payload as String?
                val store = target as WalletStore
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                val labelsByTxid: MutableMap<String?, TransactionLabelEntity>
                val loadedTransactions: Any?
                if (label == 3) {
                    @Suppress("UNCHECKED_CAST")
                    labelsByTxid = slot as LinkedHashMap<String?, TransactionLabelEntity>
                    ResultChecks.throwOnFailure(result)
                    loadedTransactions = result
                } else {
                    val loadedLabels: Any?
                    if (label == 2) {
                        ResultChecks.throwOnFailure(result)
                        loadedLabels = result
                    } else {
                        val loadedWallet: Any?
                        if (label == 1) {
                            ResultChecks.throwOnFailure(result)
                            loadedWallet = result
                        } else if (label == 0) {
                            ResultChecks.throwOnFailure(result)
                            val walletDao = store.walletDao
                            state = 1
                            loadedWallet = DeviceChecks.runSuspending(this, WalletQuery(walletId, 25), walletDao.walletDao, true, false)
                            if (loadedWallet === suspended) {
                                return suspended
                            }
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val wallet = loadedWallet as WalletEntity?
                        // A passphrase wallet that is still locked shows no transactions.
                        if (wallet != null && wallet.hasPassphrase && !store.isUnlocked(walletId)) {
                            return EmptyList.INSTANCE
                        }
                        val labelDao = store.labelDao
                        state = 2
                        val database = labelDao.database
                        loadedLabels = DeviceChecks.runSuspending(this, WalletQuery(walletId, 18), database, true, false)
                        if (loadedLabels === suspended) {
                            return suspended
                        }
                    }
                    val labels = loadedLabels as Iterable<*>
                    // The initial map capacity comes from capacityFor of the label count, or of 10
                    // when the count is unknown, and is raised to at least 16. If two labels share
                    // a txid, the later one replaces the earlier.
                    val capacity = MapUtilsKt.capacityFor(CollectionUtils.sizeOrDefault(labels, 10))
                    val initialCapacity = if (capacity < 16) 16 else capacity
                    labelsByTxid = LinkedHashMap(initialCapacity)
                    for (entry in labels) {
                        val labelEntity = entry as TransactionLabelEntity
                        labelsByTxid[labelEntity.txid] = labelEntity
                    }
                    val transactionDao = store.entityDao
                    slot = labelsByTxid
                    state = 3
                    val database = transactionDao.database
                    loadedTransactions = DeviceChecks.runSuspending(this, WalletQuery(walletId, 16), database, true, false)
                    if (loadedTransactions === suspended) {
                        return suspended
                    }
                }
                val transactions = loadedTransactions as Iterable<*>
                val list = ArrayList<WalletTransaction>(CollectionUtils.sizeOrDefault(transactions, 10))
                for (item in transactions) {
                    val entity = item as TransactionEntity
                    val txid = entity.txid
                    val amountSat = entity.amountSat
                    val feeSat = entity.feeSat
                    val timestampEpochMs = entity.timestampEpochMs
                    // A null timestamp gives a null Instant; otherwise the stored milliseconds
                    // since the epoch are converted.
                    val instant = if (timestampEpochMs != null) Instant.ofEpochMilli(timestampEpochMs.toLong()) else null
                    val confirmations = entity.confirmations
                    // Enum valueOf throws IllegalArgumentException for a direction text that
                    // matches no TransferDirection constant, ending the body with that exception.
                    val direction = TransferDirection.valueOf(entity.direction)
                    val address = entity.address
                    val labelEntity = labelsByTxid[entity.txid]
                    val text = if (labelEntity != null) labelEntity.label else null
                    list.add(WalletTransaction(txid, amountSat, feeSat, instant, confirmations, direction, address, text))
                }
                list
            }
            // Kind 11: brings the provider's bounds into view. Null bounds, or bounds the
            // responder already shows, finish at once with Unit. Otherwise it queues a
            // BringRequest holding a cancellable continuation on the responder's request queue,
            // starts the animation when none is running, and suspends until that continuation is
            // resumed or cancelled.
            11 -> {
                val unit: Any = UnitValue.INSTANCE
                val node = slot as ScrollNode
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val responder = node.responder
                    val provider = BoundsProvider(node, target as NodeLayout?, payload as BoundsSupplier?)
                    state = 1
                    val bounds = provider.bounds() as Bounds?
                    val outcome: Any?
                    if (bounds != null && !ScrollResponder.isInView(responder, bounds, 0L, 0L, 3)) {
                        // The cancellable continuation wraps this task's intercepted continuation,
                        // so resuming it resumes this body at label 1, which was set just above.
                        val cont = CancellableCont(1, ContinuationUtils.intercepted(this))
                        cont.initCancellability()
                        val request = BringRequest(provider, cont)
                        val queue = responder.requestQueue
                        val requests = queue.items
                        // The bounds are read again; if they have become null the continuation is
                        // resumed at once and nothing is queued or animated.
                        val requestBounds = provider.bounds() as Bounds?
                        if (requestBounds == null) {
                            cont.resumeWith(unit)
                        } else {
                            // Cancelling the continuation later runs a CapturedAction built from
                            // the queue and this request.
                            cont.invokeOnCancellation(CapturedAction(9, queue, request))
                            val span = RangeUtils.until(0, requests.size)
                            val first = span.first
                            var index = span.last
                            // Queue the request behind the newest pending request whose bounds contain it.
                            run insert@{
                                // Scans from the newest request at the highest index toward the
                                // oldest. Example with requests [A, B]: if B's bounds contain the
                                // new bounds it goes to index 2, after B; if no request's bounds
                                // contain them it goes to index 0, before A.
                                if (first <= index) {
                                    while (true) {
                                        val existing = (requests.content[index] as BringRequest).boundsProvider.bounds() as Bounds?
                                        if (existing != null) {
                                            val overlap = requestBounds.intersect(existing)
                                            if (overlap == requestBounds) {
                                                requests.add(index + 1, request)
                                                return@insert
                                            }
                                            if (overlap != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.size - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (requests.content[index] as BringRequest).continuation.cancel(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                requests.add(0, request)
                            }
                            if (!responder.isAnimating) {
                                responder.startAnimation(0L)
                            }
                        }
                        // getResult gives COROUTINE_SUSPENDED while the request is still pending;
                        // any other result becomes Unit and the body finishes in this same call.
                        var pending = cont.getResult()
                        if (pending !== suspended) {
                            pending = unit
                        }
                        outcome = pending
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                unit
            }
            // Kind 12: waits for each ClosableCamera listed by the controller to close, one at a
            // time, and logs a warning for each that reports false. It then completes the graph's
            // closed signal, offers a CloseAllRequest to the pipeline's request channel and waits
            // on the request's done signal. If the offer fails, done is completed at once, so the
            // final wait returns without a close-all run.
            12 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                run awaitAll@{
                    val iterator: Iterator<*>
                    var closer: ClosableCamera
                    var closed: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwOnFailure(result)
                                return UnitValue.INSTANCE
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        closer = target as ClosableCamera
                        iterator = slot as Iterator<*>
                        ResultChecks.throwOnFailure(result)
                        closed = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val controller = payload as CameraController
                        // Only the read of the closers field happens under the controller lock;
                        // the iteration and every await run outside it.
                        val closers = synchronized(controller.lock) {
                            controller.closers
                        }
                        iterator = closers.iterator()
                        if (!iterator.hasNext()) {
                            return@awaitAll
                        }
                        // The current camera and the iterator are stored before each await, so
                        // after a resume the warning can name the camera and the loop can
                        // continue.
                        closer = iterator.next() as ClosableCamera
                        Objects.toString(closer)
                        slot = iterator
                        target = closer
                        state = 1
                        closed = closer.awaitClosed(this)
                        if (closed === suspended) {
                            return suspended
                        }
                    }
                    while (true) {
                        if (!(closed as Boolean)) {
                            Log.w("CXCP", "Failed to await closure from " + closer + "!")
                        }
                        if (!iterator.hasNext()) {
                            break
                        }
                        closer = iterator.next() as ClosableCamera
                        Objects.toString(closer)
                        slot = iterator
                        target = closer
                        state = 1
                        closed = closer.awaitClosed(this)
                        if (closed === suspended) {
                            return suspended
                        }
                    }
                }
                // Also reached with an empty closer list; the closed signal is completed before
                // the close-all request is offered.
                val pipeline = (payload as CameraController).pipeline
                val unit = UnitValue.INSTANCE
                (pipeline.session.graphState.closedSignal as CompletableSignal).complete(unit)
                val request = CloseAllRequest()
                val done = request.done
                if ((pipeline.requests.channel as QueueChannel).offer(request) is ChannelFailure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    done.complete(unit)
                }
                // Fields are cleared before the last wait; a resume at label 2 returns Unit
                // directly.
                slot = null
                target = null
                state = 2
                if (done.await(this) === suspended) {
                    return suspended
                }
                UnitValue.INSTANCE
            }
            // Kind 13: collects the camera session's state relay with a RequestHandler that
            // carries the camera id and the state update; the body ends with Unit when collection
            // returns.
            13 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val relay: ProducibleFlow = (slot as CameraSession).stateRelay as CameraStateRelay
                    val handler = RequestHandler(0, target as String?, payload as CameraStateUpdate?)
                    state = 1
                    if (relay.collect(handler, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Kind 14: asks the camera manager to open the camera with the callback and returns
            // null. An Exception from the open call, or one carried by a resume at label 1, is
            // logged with the camera id. When ErrorMapper gives it a nonzero code, the callback
            // also gets onError with a CAMERA2_EXCEPTION error holding that code; with code 0 the
            // failure is only logged. Either way null is returned.
            14 -> {
                val callback = payload as CameraStateCallback
                val cameraId = target as String?
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                val error: Exception
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        ResultChecks.throwOnFailure(result)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    error = try {
                        val manager = (slot as CameraOpener).manager as CameraManagerWrapper
                        state = 1
                        manager.openCamera(cameraId, callback)
                        return if (UnitValue.INSTANCE === suspended) suspended else null
                    } catch (e: Exception) {
                        e
                    }
                }
                // The warning includes the exception, so the log keeps its stack trace.
                Log.w("CXCP", "Failed to open " + CameraIds.describe(cameraId), error)
                val code = ErrorMapper.codeOf(error)
                if (code != 0) {
                    callback.onError(null, CameraError(CameraErrorType.CAMERA2_EXCEPTION, ErrorCode(code), error, 2))
                }
                ErrorMapper.codeOf(error)
                null
            }
            // Kind 15: produces the source flow from payload into a channel in the scope from slot
            // and forwards all its elements to the emitting flow in target through emitAll,
            // finishing with Unit.
            15 -> {
                val unit: Any = UnitValue.INSTANCE
                val scope = slot as kotlinx.coroutines.CoroutineScope?
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = target as EmittingFlow?
                    val channel = (payload as ProducibleFlow).produceIn(scope)
                    // The scope has already been read, so slot is cleared before the only
                    // suspension.
                    slot = null
                    state = 1
                    val forwarded = CoreUtils.emitAll(flow, channel, true, this)
                    if ((if (forwarded !== suspended) unit else forwarded) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            // Kind 16: runs the action with the captured argument and boxes the outcome. Any
            // Throwable, cancellation included, becomes ClosedReason instead of being thrown.
            16 -> {
                var value: Any = UnitValue.INSTANCE
                slot as kotlinx.coroutines.CoroutineScope?
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                var action: SuspendAction? = null
                var argument: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    action = target as SuspendAction?
                    argument = payload
                }
                // A failure from the action, thrown at once or delivered on resume at label 1, is
                // caught here and boxed as Failure.
                val outcome: Any = try {
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        slot = null
                        state = 1
                        if (action!!.invoke(this, argument) === suspended) {
                            return suspended
                        }
                    }
                    value
                } catch (e: Throwable) {
                    Failure(e)
                }
                // On success the box holds Unit, not the action's return value; on failure it
                // holds a ClosedReason for the exception.
                if (outcome is Failure) {
                    val error = ResultChecks.exceptionOrNull(outcome)
                    value = ClosedReason(error)
                }
                ChannelResultBox(value)
            }
            // Kind 17: runs the block from payload with the mutation scope while inProgress is
            // true. inProgress goes back to false whether the block returned, resumed or threw,
            // and only then is a kept failure rethrown; a cancellation is a Throwable and takes
            // the same path.
            17 -> {
                val inProgress = (target as MutatingState).inProgress
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = slot as MutationScope?
                    inProgress.setValue(true)
                    try {
                        val block = payload as BiCallable
                        state = 1
                        if (block.call(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                inProgress.setValue(false)
                if (failure != null) {
                    throw failure
                }
                UnitValue.INSTANCE
            }
            // Kind 18: builds a kind-17 task for the mutating state and the block, with no
            // completion, and runs it through Support.runScoped inside a MutatorBlock given the
            // priority, the state's mutex and its scope.
            18 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val mutating = slot as MutatingState
                    val guard = mutating.mutex
                    val owner = mutating.scope
                    val priority = target as InputPriority?
                    val block = ContinuationTask(mutating, payload as BiCallable?, null, 17)
                    state = 1
                    // Suspends until runScoped finishes the MutatorBlock; a resume at label 1 only
                    // checks result and returns Unit.
                    if (Support.runScoped(MutatorBlock(priority, guard, block, owner, null), this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Kind 19: submits the parameter map and parameter set through the graph controller
            // and returns the value of the returned signal, using the same outcome steps as kind
            // 8.
            19 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pending: PendingResult = (slot as CameraGraphHandle).controller()
                        .submitParameters(target as Map<*, *>?, payload as ParameterSet?)
                    state = 1
                    val value = (pending as CompletableSignal).await(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                outcome
            }
            // Kind 20: same steps as kind 19, but submits a capture request with its map and
            // returns that signal's value.
            20 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pending: PendingResult = (slot as CameraGraphHandle).controller()
                        .submitRequest(target as CaptureRequestSpec?, payload as Map<*, *>?)
                    state = 1
                    val value = (pending as CompletableSignal).await(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                outcome
            }
            // Kind 21: hands a DragAction built from the drag scope handle in slot and the node in
            // payload to dragger.drag and finishes with Unit when the drag returns.
            21 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dragScope = slot as DragScopeHandle?
                    val dragger = target as Dragger
                    val node = payload as DraggableNode?
                    val action = DragAction(dragScope, node)
                    state = 1
                    if (dragger.drag(action, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Kind 22: passes the velocity component along the node's orientation to
            // onDragStopped, the y part for Vertical and the x part otherwise. Example: a vertical
            // node whose scaled velocity is (3, -5) passes -5.
            22 -> {
                val node = target as DraggableNode
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = slot as kotlinx.coroutines.CoroutineScope?
                    val onStopped = node.onDragStopped
                    val velocity = PackedFloats.scale((payload as DragStopEvent).velocity, 1.0f)
                    val axis = node.orientation
                    DragDefaults.noOp
                    val component = if (axis == Orientation.Vertical) PackedFloats.y(velocity) else PackedFloats.x(velocity)
                    state = 1
                    if (onStopped.call(scope, component, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Kinds 23 to 28 run in the private helpers above, which follow the same label rules
            // as the bodies here.
            23 -> awaitList(result)
            24 -> bracketRelease(result)
            25 -> collect(result)
            26 -> safeOffer(result)
            27 -> updateState(result)
            28 -> reload(result)
            else -> {
                // Default body, built as kind 29: first updates the view-model state through a
                // compare-and-set copy, then deletes the preserved recovery files for the wallet
                // id and file name on the IO dispatcher. A Number result becomes a success message
                // with the count; any Exception becomes an error message, so this body returns
                // Unit unless the state copy itself throws.
                val model = slot as WalletViewModel
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                var failure: Exception? = null
                var deleted: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        // A failure delivered on resume is kept in failure, the same as an
                        // exception thrown while starting the deletion.
                        deleted = result
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cell = model.mutableState
                    while (true) {
                        val value = cell.getValue()
                        if (cell.compareAndSet(
                                value,
                                UiState6.copy(
                                    value as UiState6, null, 0L, 0L, 0L, 0L, 0, null, false, false, null, null,
                                    false, null, null, false, false, false, null, false, false, false, false, 0,
                                    null, null, 0, false, true, 134216703
                                )
                            )
                        ) {
                            break
                        }
                    }
                    // Starting the deletion may throw; the exception is kept in failure and
                    // reported below rather than rethrown.
                    try {
                        val repository = model.repository
                        val walletId = target as String?
                        val fileName = payload as String?
                        state = 1
                        val store = repository as WalletStore
                        kotlinx.coroutines.Dispatchers.IO
                        deleted = Coroutines.withContext(
                            kotlinx.coroutines.Dispatchers.IO,
                            WalletSuspendAction(store, null, walletId, fileName),
                            this
                        )
                        if (deleted === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // The result must be a Number; its Int value picks the wording. Example: 1
                        // gives "Deleted 1 preserved recovery file after verification." and 3
                        // gives "Deleted 3 preserved recovery files after verification."
                        val count = (deleted as Number).toInt()
                        val cell = model.mutableState
                        while (true) {
                            val value = cell.getValue()
                            if (cell.compareAndSet(
                                    value,
                                    UiState6.copy(
                                        value as UiState6, null, 0L, 0L, 0L, 0L, 0, null, false, false, null, null,
                                        false, null, null, false, false, false, null, false, false, false, false, 0,
                                        "Deleted " + count + " preserved recovery file" +
                                            (if (count == 1) "" else "s") + " after verification.", null, 0, false,
                                        false, 8388607
                                    )
                                )
                            ) {
                                break
                            }
                        }
                        // Success returns here, so the error write below runs only when failure is
                        // set.
                        return UnitValue.INSTANCE
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                val error: Throwable = failure
                val cell = model.mutableState
                while (true) {
                    val value = cell.getValue()
                    val current = value as UiState6
                    // A null exception message falls back to the fixed text about not deleting the
                    // preserved recovery state.
                    var message = error.message
                    if (message == null) {
                        message = "Could not delete preserved recovery state"
                    }
                    if (cell.compareAndSet(
                            value,
                            UiState6.copy(
                                current, null, 0L, 0L, 0L, 0L, 0, null, false, false, null, message, false, null,
                                null, false, false, false, null, false, false, false, false, 0, null, null, 0,
                                false, false, 134216703
                            )
                        )
                    ) {
                        break
                    }
                }
                UnitValue.INSTANCE
            }
        }
    }
}
