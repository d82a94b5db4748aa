/*
 * Packs 25 small coroutine bodies into one two-argument suspend lambda, with caseIndex choosing
 * the body: 0 to 23 by number, and 24 or any other value through the default branch. The coroutine
 * machinery calls invoke with a receiver and a continuation. invoke calls create, which builds a
 * fresh copy carrying the same first and second, and then runs invokeSuspend on that copy, which
 * switches on caseIndex again. For cases 6, 7, 9, 12 and 15, create stores the receiver in first.
 * invokeSuspend keeps no resume label, so each body runs straight through, and any Throwable
 * leaves through sneakyThrow unchanged.
 */
package unnamed;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendWork extends SuspendLambda implements Function2 {
    /**
     * Must match the same number in create, invoke and invokeSuspend, because each switch reads a
     * different meaning into first and second.
     */
    public final int caseIndex;
    /**
     * Not final, because create assigns the receiver to it after construction for the
     * receiver-taking cases.
     */
    public Object first;
    public final Object second;

    public SuspendWork(Continuation completion, Object first, Object second, int caseIndex) {
        // Arity 2 matches Function2: the receiver plus the continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Each branch must cast first and second to the types its invokeSuspend body expects; a
        // mismatch fails only when the body runs.
        switch (this.caseIndex) {
            case 0:
                return new SuspendWork((SyncScope) this.first, (String) this.second, coroutineContinuation, 0);
            case 1:
                return new SuspendWork((Dispatcher) this.first, (Event) this.second, coroutineContinuation, 1);
            case 2:
                return new SuspendWork((AudioRestrictionController) this.first, (Event) this.second, coroutineContinuation, 2);
            case 3:
                return new SuspendWork((ResourceHolder) this.first, (Releasable) this.second, coroutineContinuation, 3);
            case 4:
                return new SuspendWork((Resolver) this.first, (String) this.second, coroutineContinuation, 4);
            case 5:
                return new SuspendWork((CoroutineScopeHolder) this.first, (ResultCallback) this.second, coroutineContinuation, 5);
            case 6:
                // The receiver (the scope for case 6) becomes first; the constructor leaves first
                // null until this assignment.
                SuspendWork work = new SuspendWork((LockHolder) this.second, coroutineContinuation, 6);
                work.first = obj;
                return work;
            case 7:
                SuspendWork action2 = new SuspendWork(coroutineContinuation, (ActionFunction2) this.second);
                action2.first = obj;
                return action2;
            case 8:
                return new SuspendWork((WalletViewModel) this.first, (String) this.second, coroutineContinuation, 8);
            case 9:
                SuspendWork work4 = new SuspendWork((LifecycleHolder) this.second, coroutineContinuation, 9);
                work4.first = obj;
                return work4;
            case 10:
                return new SuspendWork((TransactionManager) this.first, (List) this.second, coroutineContinuation, 10);
            case 11:
                return new SuspendWork((InvalidationTracker) this.first, (ErrorCallback) this.second, coroutineContinuation, 11);
            case 12:
                SuspendWork work2 = new SuspendWork((Collector) this.second, coroutineContinuation, 12);
                work2.first = obj;
                return work2;
            case 13:
                return new SuspendWork((ViewModelState) this.first, (String) this.second, coroutineContinuation, 13);
            case 14:
                return new SuspendWork((RecoveryImporter) this.first, (Uri) this.second, coroutineContinuation, 14);
            case 15:
                SuspendWork action = new SuspendWork((Function2) this.second, coroutineContinuation, 15);
                action.first = obj;
                return action;
            case 16:
                return new SuspendWork((BackupViewModel) this.first, (Uri) this.second, coroutineContinuation, 16);
            case 17:
                return new SuspendWork((BackupViewModel) this.first, (ElectrumConfig) this.second, coroutineContinuation, 17);
            case 18:
                // Cases 18 and 19 use the constructor that takes the completion first; swapping to
                // the other four-argument constructor would misplace the arguments, since both
                // take plain Objects.
                return new SuspendWork(coroutineContinuation, (Set) this.first, (CameraController) this.second, 18);
            case 19:
                return new SuspendWork(coroutineContinuation, (CameraController) this.first, (CameraRequest) this.second, 19);
            case 20:
                return new SuspendWork((MessageSink) this.first, (String) this.second, coroutineContinuation, 20);
            case 21:
                return new SuspendWork((SwipeController) this.first, (ActionFunction2) this.second, coroutineContinuation, 21);
            case 22:
                return new SuspendWork((SelectionTracker) this.first, (Request) this.second, coroutineContinuation, 22);
            case 23:
                return new SuspendWork((ExtendedKeyViewModel) this.first, (String) this.second, coroutineContinuation, 23);
            // Any caseIndex not matched above is rebuilt as 24, so the copy always runs the
            // default body.
            default:
                return new SuspendWork((ExtendedKeyViewModel) this.first, (Uri) this.second, coroutineContinuation, 24);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Cases 4, 6, 7, 10, 14, 15, 16 and the default return the body's result; every other case
        // discards it and returns Unit.
        switch (this.caseIndex) {
            case 0:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                // Unlike the other cases, case 7 receives a session-holding receiver rather than a
                // CoroutineScope.
                return ((SuspendWork) create((SessionHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 11:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendWork) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 15:
                return ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 16:
                return ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 17:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 20:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Wraps every body so that checked exceptions, such as IOException from the readers, can
        // leave a method that declares none.
        try {
            switch (this.caseIndex) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    SyncScope syncScope = (SyncScope) this.first;
                    String str = (String) this.second;
                    MutableStateFlow stateFlow = syncScope.state;
                    // Retries until compareAndSet wins, so a concurrent writer between getValue
                    // and compareAndSet is never overwritten; the sync launch runs once, only
                    // after the new string is in the state.
                    while (true) {
                        Object value = stateFlow.getValue();
                        if (stateFlow.compareAndSet(value, SyncState.copy((SyncState) value, str, 0, null, null, true, false, null, 0, 0, 430))) {
                            CoroutineLauncher.launch(ModifierFactory.scopeOf(syncScope), null, null, new WalletSyncCoroutine(syncScope, str, null), 3);
                            return Unit.INSTANCE;
                        }
                    }
                }
                case 1:
                    ResultKt.throwOnFailure(obj);
                    ((Dispatcher) this.first).onEvent(((Event) this.second).value);
                    return Unit.INSTANCE;
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    // Listeners are notified in the iteration order of the collection, each
                    // receiving the same event value.
                    Iterator it = ((AudioRestrictionController) this.first).listeners.iterator();
                    // getClass() is used only as a null check; a null iterator throws
                    // NullPointerException before any listener runs.
                    it.getClass();
                    while (it.hasNext()) {
                        ((RestrictionListener) it.next()).onEvent(((Event) this.second).value);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    ResourceHolder resourceHolder = (ResourceHolder) this.first;
                    // Both releases tolerate null independently; the holder is released before the
                    // releasable, and the releasable gets a null argument.
                    if (resourceHolder != null) {
                        resourceHolder.release();
                    }
                    Releasable releasable = (Releasable) this.second;
                    if (releasable != null) {
                        releasable.release(null);
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    ResultKt.throwOnFailure(obj);
                    // The resolver's return value becomes the lambda's result, which invoke passes
                    // back for this case.
                    return ((Resolver) this.first).resolve((String) this.second);
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    NodeConfig nodeConfig = ((CoroutineScopeHolder) this.first).nodeConfig;
                    SharedPreferences sharedPreferences = nodeConfig.preferences;
                    sharedPreferences.getClass();
                    // Each flag uses its own editor and apply(); apply updates the in-memory
                    // preferences at once and writes to disk asynchronously, so onComplete can run
                    // before both flags are on disk.
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("offline_mode", true);
                    edit.apply();
                    SharedPreferences sharedPreferences2 = nodeConfig.preferences;
                    sharedPreferences2.getClass();
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putBoolean("onboarded", true);
                    edit2.apply();
                    ((ResultCallback) this.second).onComplete();
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    LockHolder lockHolder = (LockHolder) this.second;
                    // Empties the slot and hands the previous job, possibly null, to the new
                    // action before the new job is launched.
                    TaskJob taskJob = (TaskJob) lockHolder.jobRef.getAndSet(null);
                    AtomicReference atomicReference = lockHolder.jobRef;
                    Job job = CoroutineLauncher.launch(coroutineScope, null, null, new SuspendAction(taskJob, lockHolder, null, 23), 3);
                    // Register the new job only if no other job took the slot in the meantime
                    while (!atomicReference.compareAndSet(null, job)) {
                        // compareAndSet(null, job) fails only when the slot is non-null, so the
                        // loop repeats only if the slot was emptied between that failure and this
                        // read; otherwise the new job stays launched but unregistered and false is
                        // returned.
                        if (atomicReference.get() != null) {
                            return false;
                        }
                    }
                    return true;
                }
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    SessionProvider sessionHolder = (SessionProvider) this.first;
                    sessionHolder.getClass();
                    // getClass() above throws NullPointerException when no provider was supplied;
                    // the session is obtained once and passed to the action, whose result is
                    // returned.
                    DatabaseSession session = ((SessionProvider) sessionHolder).session();
                    return ((ActionFunction2) this.second).invoke(session);
                }
                case 8:
                    ResultKt.throwOnFailure(obj);
                    ((WalletViewModel) this.first).selectWallet((String) this.second);
                    return Unit.INSTANCE;
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    LifecycleHolder lifecycleHolder = (LifecycleHolder) this.second;
                    LifecycleRegistry lifecycleRegistry = lifecycleHolder.lifecycle;
                    LifecycleState lifecycleState = lifecycleRegistry.state;
                    // Enum compareTo follows declaration order, so only states declared at or
                    // after INITIALIZED register the holder as an observer; earlier states cancel
                    // the coroutine context instead.
                    if (lifecycleState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycleRegistry.addObserver(lifecycleHolder);
                    } else {
                        ArrowIconCache.cancel(coroutineScope2.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    Iterator it2 = ((List) this.second).iterator();
                    // Every item's config is folded into one builder before the combined range is
                    // read.
                    RangeBuilder builder = new RangeBuilder();
                    while (it2.hasNext()) {
                        builder.add(((Item) it2.next()).config);
                    }
                    // E.g. an upper bound of 30 gives false and 60 gives true; only a value
                    // strictly above 30 counts.
                    return ((Number) builder.build().settings.range().getUpper()).intValue() > 30;
                }
                case 11: {
                    ErrorCallback errorCallback = (ErrorCallback) this.second;
                    InvalidationTracker invalidationTracker = (InvalidationTracker) this.first;
                    ResultKt.throwOnFailure(obj);
                    try {
                        // Any exception from here to onSuccess, including one thrown by update or
                        // by onSuccess itself, goes to the catch, which records it through
                        // update(null, e2) and then calls onError.
                        String[] cameraIdList = ((CameraManager) invalidationTracker.cameraManager).getCameraIdList();
                        cameraIdList.getClass();
                        ArrayList arrayList = new ArrayList();
                        for (String str2 : cameraIdList) {
                            ChannelIdentifier channelIdentifier = null;
                            try {
                                str2.getClass();
                                // An ID the constructor rejects with IllegalArgumentException is
                                // logged and skipped, so e.g. three system IDs with one rejected
                                // yield a list of two.
                                channelIdentifier = new ChannelIdentifier(str2);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + str2, e);
                            }
                            if (channelIdentifier != null) {
                                arrayList.add(channelIdentifier);
                            }
                        }
                        arrayList.toString();
                        invalidationTracker.update(arrayList, null);
                        errorCallback.onSuccess(arrayList);
                    } catch (Exception e2) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e2);
                        invalidationTracker.update(null, e2);
                        errorCallback.onError(e2);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    ResultKt.throwOnFailure(obj);
                    Object obj2 = this.first;
                    Collector collector = (Collector) this.second;
                    ItemDeque itemDeque = (ItemDeque) collector.buffer;
                    // The triggering item goes in first, so it comes before everything drained
                    // from the source in the same batch.
                    itemDeque.addLast(obj2);
                    Source source = (Source) collector.source;
                    // Drain everything already queued before handing the batch on
                    for (Object obj3 = source.poll(); !(obj3 instanceof EndMarker); obj3 = source.poll()) {
                        // A null polled item throws NullPointerException, and the batch is not
                        // handed on.
                        Objects.requireNonNull(obj3);
                        itemDeque.addLast(obj3);
                    }
                    Objects.toString(itemDeque);
                    ((ActionFunction2) collector.onBatch).invoke(itemDeque);
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(obj);
                    ViewModelState viewModelState = (ViewModelState) this.first;
                    String str3 = (String) this.second;
                    // The same retry-until-compareAndSet pattern as case 0 stores the new string
                    // without losing a concurrent update.
                    MutableStateFlow stateFlow2 = viewModelState.state;
                    while (true) {
                        Object value2 = stateFlow2.getValue();
                        if (stateFlow2.compareAndSet(value2, UiState5.copy((UiState5) value2, str3, null, 0, null, null, null, null, false, null, false, null, 4094))) {
                            break;
                        }
                    }
                    // busy is read from a fresh getValue after the update, not from the copy just
                    // written, so a later writer's flag decides whether the sync starts.
                    if (!((UiState5) stateFlow2.getValue()).busy) {
                        CoroutineLauncher.launch(ModifierFactory.scopeOf(viewModelState), null, null, new StateSyncCoroutine(viewModelState, str3, null, 17), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    RecoveryImporter recoveryImporter = (RecoveryImporter) this.first;
                    InputStream openInputStream = recoveryImporter.context.getContentResolver().openInputStream((Uri) this.second);
                    if (openInputStream == null) {
                        // A provider that returns no stream raises here; the null return is
                        // reached only if throwIllegalState returns.
                        CoroutineErrors.throwIllegalState("Could not read backup file");
                        return null;
                    }
                    // The stream is decoded as UTF-8 through an 8192-char buffer.
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(openInputStream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String text;
                    try {
                        // Reads at most 2,000,000 characters; on any failure closeFinally closes
                        // the reader with the failure attached, and the original throwable is
                        // rethrown.
                        text = ModifierFactory.readLimited(bufferedReader, 2000000);
                    } catch (Throwable e) {
                        ButtonRow.closeFinally(bufferedReader, e);
                        throw e;
                    }
                    // The reader is closed only on the success path here; the failure path closes
                    // it in the catch.
                    bufferedReader.close();
                    return text;
                }
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    // A context without an interceptor makes getClass() throw
                    // NullPointerException, and an interceptor that is not a CoroutineDispatcher
                    // makes the cast throw ClassCastException.
                    CoroutineContext.Element element = ((CoroutineScope) this.first).getCoroutineContext().get(ContinuationInterceptor.Key);
                    element.getClass();
                    CoroutineDispatcher abstractResource = (CoroutineDispatcher) element;
                    ResultSlot resultSlot = new ResultSlot();
                    // UNDISPATCHED starts the task on the current thread until its first
                    // suspension, so resultSlot may already be done before the loop checks it.
                    CoroutineLauncher.launch(GlobalScope.INSTANCE, abstractResource, CoroutineStart.UNDISPATCHED, new WalletTaskCoroutine(resultSlot, (Function2) this.second, null, 11), 0);
                    // blockOn waits on the same dispatcher for the slot, and an
                    // InterruptedException is swallowed and the wait retried; if the slot was
                    // already done, its result is returned without blocking.
                    while (!resultSlot.isDone()) {
                        try {
                            return BlendModes.blockOn(abstractResource, new SuspendCallCoroutine(resultSlot, null, 1));
                        } catch (InterruptedException unused) {
                        }
                    }
                    return resultSlot.getResult();
                }
                case 16: {
                    ResultKt.throwOnFailure(obj);
                    InputStream openInputStream2 = ((BackupViewModel) this.first).context.getContentResolver().openInputStream((Uri) this.second);
                    if (openInputStream2 == null) {
                        CoroutineErrors.throwIllegalState("Could not read backup file");
                        return null;
                    }
                    Charset charset2 = Charsets.UTF_8;
                    InputStreamReader inputStreamReader2 = new InputStreamReader(openInputStream2, charset2);
                    BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                    String str4;
                    try {
                        // Read one char past the limit to detect oversized files
                        char[] cArr = new char[2000001];
                        int length = 0;
                        // Fills the buffer until it holds 2,000,001 chars or read returns -1 at
                        // end of stream.
                        while (length < 2000001) {
                            int read = bufferedReader2.read(cArr, length, 2000001 - length);
                            if (read < 0) {
                                break;
                            }
                            length += read;
                        }
                        // E.g. a file of exactly 2,000,000 chars passes, while one of 2,000,001 or
                        // more stops the loop at 2,000,001 and is rejected.
                        if (length > 2000000) {
                            throw new IllegalArgumentException("Backup file is too large.");
                        }
                        str4 = new String(cArr, 0, length);
                    } catch (Throwable e) {
                        ButtonRow.closeFinally(bufferedReader2, e);
                        throw e;
                    }
                    bufferedReader2.close();
                    return str4;
                }
                case 17: {
                    BackupViewModel backupViewModel = (BackupViewModel) this.first;
                    WalletCacheLeases walletCacheLeases = backupViewModel.leases;
                    ResultKt.throwOnFailure(obj);
                    // The executor belongs to this call alone and is shut down on both the failure
                    // and the success path.
                    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    ClientHolder withTimeout;
                    try {
                        ElectrumConfig electrumConfig = (ElectrumConfig) this.second;
                        // The 60000L limit is one minute if taken as milliseconds; the label text
                        // and the leases' quarantine method reference are handed to
                        // submitWithTimeout as given.
                        withTimeout = (ClientHolder) WindowBoundsMode.submitWithTimeout(newSingleThreadExecutor, 60000L, "Electrum connection test", new TaskDispatcher(17, backupViewModel, electrumConfig), new ValueConverter(18), new MethodReferenceLambda(1, backupViewModel.leases, WalletCacheLeases.class, "quarantineNativeResource", "quarantineNativeResource$app(Ljava/lang/Object;)V", 0, 11));
                    } catch (Throwable e) {
                        WindowBoundsMode.shutdownAndAwait(newSingleThreadExecutor, "Electrum connection-test worker", null, 12);
                        // No client was obtained, so closeAllOrThrow gets an empty list and the
                        // original failure is rethrown.
                        walletCacheLeases.closeAllOrThrow(java.util.Collections.emptyList());
                        throw e;
                    }
                    // verify runs before shutdown and publish, which run on its failure too.
                    try {
                        withTimeout.verify();
                    } finally {
                        WindowBoundsMode.shutdownAndAwait(newSingleThreadExecutor, "Electrum connection-test worker", null, 12);
                        // The client is wrapped into a one-element list, so the leases receive it
                        // even when verify threw.
                        walletCacheLeases.closeAllOrThrow(AnimationDefaults.singletonList(DescriptorKeyFactory.create(withTimeout, new ValueConverter(19))));
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    ResultKt.throwOnFailure(obj);
                    // An empty set does nothing, leaving the controller's focus mode and settings
                    // untouched.
                    if (!((Set) this.first).isEmpty()) {
                        SelectionTracker selectionTracker = new SelectionTracker((Collection) this.first, true);
                        // The snapshot is used only when the builder is resolved; otherwise the
                        // focus mode stays at its default of 1.
                        SelectionSnapshot selectionSnapshot = ((RangeBuilder) selectionTracker.builder.getValue()).isResolved() ? (SelectionSnapshot) selectionTracker.snapshot.getValue() : null;
                        int focusMode = 1;
                        if (selectionSnapshot != null) {
                            int index = selectionSnapshot.settings.index;
                            // Index -1 means no value, so e.g. index -1 keeps 1 and index 3 sets
                            // 3.
                            if (index != -1) {
                                focusMode = index;
                            }
                        }
                        boolean changed = false;
                        CameraController cameraController;
                        synchronized (((CameraController) this.second).lock) {
                            cameraController = (CameraController) this.second;
                            if (cameraController.focusMode != focusMode) {
                                cameraController.focusMode = focusMode;
                                changed = true;
                            }
                        }
                        // applySettings runs after the lock is released, and only when the stored
                        // mode actually changed.
                        if (changed) {
                            cameraController.applySettings();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    ResultKt.throwOnFailure(obj);
                    CameraController cameraController2 = (CameraController) this.first;
                    long sessionId = ((CameraRequest) this.second).sessionId;
                    CaptureSession captureSession = cameraController2.session;
                    // Without an active session the caller gets a CameraException through onError
                    // instead of a thrown error.
                    if (captureSession == null) {
                        cameraController2.onError(new CameraException("Camera is not active."));
                        return Unit.INSTANCE;
                    }
                    boolean isCurrent;
                    synchronized (cameraController2.lock) {
                        isCurrent = sessionId == cameraController2.sessionId;
                    }
                    // A request from an older session id is dropped silently.
                    if (!isCurrent) {
                        return Unit.INSTANCE;
                    }
                    int flashMode;
                    int focusMode;
                    boolean torchEnabled;
                    Integer exposureOverride;
                    // All four settings are copied under one lock so they form a consistent set
                    // for this request.
                    synchronized (cameraController2.lock) {
                        flashMode = cameraController2.flashMode;
                        focusMode = cameraController2.focusMode;
                        torchEnabled = cameraController2.torchEnabled;
                        exposureOverride = cameraController2.exposureOverride;
                    }
                    int aeMode = cameraController2.aeModeFor(flashMode, torchEnabled, exposureOverride);
                    // Prefer continuous-video focus only for mode 3, continuous-picture otherwise
                    int preferredAfMode = 3;
                    // The condition reduces to focusMode != 3: e.g. focusMode 3 keeps 3
                    // (continuous video), while 1 or 2 gives 4 (continuous picture).
                    if (focusMode == 1 || focusMode != 3) {
                        preferredAfMode = 4;
                    }
                    DescriptorPair aePair = new DescriptorPair(CaptureRequest.CONTROL_AE_MODE, BiometricAuth.supportedAeMode(cameraController2.camera.characteristics, aeMode));
                    int afMode = 4;
                    // Fallback order: the preferred mode, then 4, then 1 (AUTO) if listed, else 0
                    // (OFF).
                    if (BiometricAuth.afModes(cameraController2.camera.characteristics).contains(preferredAfMode)) {
                        afMode = preferredAfMode;
                    } else if (!BiometricAuth.afModes(cameraController2.camera.characteristics).contains(4)) {
                        afMode = BiometricAuth.afModes(cameraController2.camera.characteristics).contains(1) ? 1 : 0;
                    }
                    DescriptorPair afPair = new DescriptorPair(CaptureRequest.CONTROL_AF_MODE, afMode);
                    // AWB is set to 1 (AUTO) when the camera lists it, otherwise to 0 (OFF).
                    int awbMode = (BiometricAuth.awbModes(cameraController2.camera.characteristics).contains(1) || BiometricAuth.awbModes(cameraController2.camera.characteristics).contains(1)) ? 1 : 0;
                    DescriptorPair[] pairs = new DescriptorPair[3];
                    pairs[0] = aePair;
                    pairs[1] = afPair;
                    pairs[2] = new DescriptorPair(CaptureRequest.CONTROL_AWB_MODE, awbMode);
                    Map map = MapUtilsKt.mapOf(pairs);
                    try {
                        // Submit failures, including an exception while listing the modes'
                        // request, go to onError below rather than propagating.
                        CaptureFuture future = captureSession.submit(map, CaptureMode.DEFAULT, ZoomMode.NONE);
                        List callbacks;
                        synchronized (cameraController2.lock) {
                            // The callbacks are copied under the lock so the completion handler
                            // works on a fixed list, even if callbacks change later.
                            callbacks = CollectionJoiner.toList(cameraController2.callbacks);
                        }
                        ActionFunction actionFunction = new ActionFunction(29, callbacks, cameraController2);
                        ((BackupJob) future).invokeOnCompletion(actionFunction);
                    } catch (Exception e3) {
                        cameraController2.onError(e3);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    ResultKt.throwOnFailure(obj);
                    MessageSink messageSink = (MessageSink) this.first;
                    // Starts the task in the sink's own scope and returns at once without waiting
                    // for it.
                    CoroutineLauncher.launch(ModifierFactory.scopeOf(messageSink), null, null, new WalletTaskCoroutine(messageSink, (String) this.second, null, 18), 3);
                    return Unit.INSTANCE;
                }
                case 21: {
                    ResultKt.throwOnFailure(obj);
                    SwipeController swipeController = (SwipeController) this.first;
                    DraggableState draggableState = swipeController.state;
                    DraggableState draggableState2 = swipeController.state;
                    SwipeDirection swipeDirection = SwipeDirection.Settled;
                    if (((SwipeDirection) draggableState.targetValue.getValue()) != swipeDirection) {
                        ActionFunction2 action2 = (ActionFunction2) this.second;
                        // Zero and NaN offsets leave the direction at Settled; e.g. 12.5 gives
                        // StartToEnd and -3 gives EndToStart.
                        if (draggableState2.offset.floatValue() != 0.0f && !Float.isNaN(draggableState2.offset.floatValue())) {
                            swipeDirection = draggableState2.offset.floatValue() > 0.0f ? SwipeDirection.StartToEnd : SwipeDirection.EndToStart;
                        }
                        // The action runs only when the target value is not Settled.
                        action2.invoke(swipeDirection);
                    }
                    return Unit.INSTANCE;
                }
                case 22:
                    ResultKt.throwOnFailure(obj);
                    ((SelectionTracker) this.first).update(((Request) this.second).value);
                    return Unit.INSTANCE;
                case 23:
                    ResultKt.throwOnFailure(obj);
                    ((ExtendedKeyViewModel) this.first).setKey((String) this.second);
                    return Unit.INSTANCE;
                default: {
                    ResultKt.throwOnFailure(obj);
                    InputStream openInputStream3 = ((ExtendedKeyViewModel) this.first).context.getContentResolver().openInputStream((Uri) this.second);
                    if (openInputStream3 == null) {
                        // Unlike cases 14 and 16, a missing stream here raises a plain Exception.
                        throw new Exception("Could not read file");
                    }
                    Charset charset3 = Charsets.UTF_8;
                    InputStreamReader inputStreamReader3 = new InputStreamReader(openInputStream3, charset3);
                    BufferedReader bufferedReader3 = new BufferedReader(inputStreamReader3, 8192);
                    String S2;
                    try {
                        // The limit is 2,097,152 chars, that is 2 * 1024 * 1024, larger than the
                        // 2,000,000 of cases 14 and 16.
                        S2 = ModifierFactory.readLimited(bufferedReader3, 2097152);
                    } catch (Throwable e) {
                        ButtonRow.closeFinally(bufferedReader3, e);
                        throw e;
                    }
                    bufferedReader3.close();
                    return S2;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // caller sees the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used only for case 7; first stays null until create stores the receiver in it.
     */
    public SuspendWork(Continuation completion, ActionFunction2 action) {
        super(2, completion);
        this.caseIndex = 7;
        this.second = action;
    }

    /**
     * Used by the receiver-taking cases, which fill first after construction.
     */
    public SuspendWork(Object second, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.second = second;
    }

    public SuspendWork(Object first, Object second, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, with no
        // wrapping.
        throw (T) thrown;
    }
}
