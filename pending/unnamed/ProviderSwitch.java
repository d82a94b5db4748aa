/*
 * A single Action that runs one of many small tasks, chosen by the integer kind fixed at
 * construction, against the stored input. invoke casts input to the type that kind expects, so
 * kind and input must be paired correctly or a ClassCastException follows. Kinds 0 to 28 each have
 * their own case; any other value, including the 29 set by the second constructor, reaches the
 * default case, which starts a handler thread. Side-effect cases return Unit.INSTANCE; the rest
 * return a computed value, Boolean.TRUE or null.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.Arrays;

public final class ProviderSwitch implements Action {
    /**
     * Selects the case in invoke; values outside 0 to 28 all fall to the default case.
     */
    public final int kind;
    public final Object input;

    /**
     * No check is made that incoming has the type this kind casts it to.
     */
    public ProviderSwitch(Object incoming, int n) {
        this.kind  = n;
        this.input = incoming;
    }

    /**
     * Always builds kind 29, the default case; sanitizer is not stored and serviceRegistry becomes
     * the input.
     */
    public ProviderSwitch(ComplexColor sanitizer, ResourceRegistry serviceRegistry) {
        this.kind  = 29;
        this.input = serviceRegistry;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object input = this.input;
        
        switch (kind) {
            case 0:
                ((ReleasableNode) input).releaser.release();
                return Unit.INSTANCE;

            case 1:
                Arguments saved = ((Response) input).entryState;
                Object logic = null;
                // The SavedStateHandle is only read between being added to the back stack and
                // being destroyed. Both error paths report through throwIllegalState, and null is
                // returned if that call returns.
                if (saved.added) {
                    if (saved.lifecycle.state != LifecycleState.DESTROYED) {
                        // The holder is fetched from the entry's own viewModelStore using its
                        // default factory, and its handle is the result.
                        SavedStateHandleHolder m = (SavedStateHandleHolder) ViewModelProviders.create(saved.viewModelStore, (ViewModelKey) saved.defaultFactory.getValue(), 4).get(ClassReferences.of(SavedStateHandleHolder.class));
                        logic = m.handle; 
                    } else {
                        CoroutineErrors.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                } else {
                    CoroutineErrors.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                return logic;

            case 2:
                return new NavRouteMatcher((String) input);

            case 3:
                return new StateWrapper((WrappedState) input);

            case 4:
                // The fraction from the progress source is passed to lerpFloat with 24 and 16, and
                // the float result is boxed in an AnimationValue.
                return new AnimationValue(ComposeUiSupport.lerpFloat(24.0f, 16.0f, ((ProgressSource) input).fraction()));

            case 5:
                MutableStateFlow state = ((BackupController) input).uiState;
                Object value = state.getValue();
                BackupUiState model = (BackupUiState) value;
                // An empty passphrase only puts an error message into the UI state; a non-empty
                // one launches WalletTaskContinuation in the controller's scope with the model
                // read above.
                if (model.passphrase.length() == 0) {
                    // The compare-and-set loop retries when another writer changes the state
                    // between read and write, so no concurrent update is lost.
                    while (true) {
                        Object old = state.getValue();
                        // The copy starts from the latest value old, not from model, so fields
                        // changed by other writers meanwhile survive.
                        BackupUiState newState = BackupUiState.copy((BackupUiState)old, null, null, null, false, "Please enter your passphrase", false, null, null, null, 495);
                        if (state.compareAndSet(old, newState)) break;
                    }
                } else {
                    CoroutineLauncher.launch(ModifierFactory.scopeOf((BackupController)input), null, null, new WalletTaskContinuation((BackupController)input, model, null, 4), 3);
                }
                return Unit.INSTANCE;

            case 6:
                return ((DeferredCall)input).function.call(((DeferredCall)input).argument);

            case 7:
                MutableStateFlow sfs = ((PhoneSignerSession)input).stateFlow;
                // Same retry loop as case 5: copies the current signing state with its three
                // boolean arguments false until compareAndSet succeeds.
                while (true) {
                    Object val = sfs.getValue();
                    if (sfs.compareAndSet(val, SigningUiState.copy((SigningUiState)val, null, null, false, false, false, null, null, 2047))) break;
                }
                return Unit.INSTANCE;

            case 8:
                // Builds a SignatureResult whose signature is the text of the request payload.
                SignRequest request = ((SignatureSource)input).request;
                SignatureResult result = new SignatureResult();
                String signature = request.payload.text;
                result.signature = signature;
                return result;

            case 9:
                // A threshold: 1.0 or more gives 1.0, anything below gives 0.3, so 0.99 gives 0.3.
                return ((FloatSource)input).value() >= 1.0f ? 1.0f : 0.3f;

            case 10:
                return ((ValueProvider)input).current();

            case 11:
                ((PendingTask)input).run();
                return Unit.INSTANCE;

            case 12:
                StateAccessor stateAccess = ((StateBinding)input).accessor;
                Object val = ((StateBinding)input).value;
                // A null value is reported through throwIllegalState, and null is returned if that
                // call returns; otherwise accessor.read gets both the binding and its value.
                if (val != null) {
                    return stateAccess.read((StateBinding)input, val);
                }
                CoroutineErrors.throwIllegalState("Value should be initialized");
                return null;

            case 13:
                StateRegistry reg = ((SavedStateOwner)input).savedStateRegistry;
                // With no registry there is nothing to save, so null is returned.
                if (reg == null) return null;
                // The bundle starts empty, built from a zero-length pair array, and the registry
                // writes into it.
                Bundle b = BiometricAuth.bundleOf(Arrays.copyOf(new DescriptorPair[0], 0));
                reg.save(b);
                // An empty bundle is returned as null, so a registry that saved nothing stores no
                // entry.
                return b.isEmpty() ? null : b;

            case 14:
                return BackIcons.forSession((HasSession)input);

            case 15:
                LifecycleHolder f = (SavedStateHolder)input;
                // getInterceptor creates the owner's tracker on first use, so this also works
                // before any tracker exists; SavedStateOwner hands this kind to each
                // RegistryAdapter it builds.
                f.getInterceptor().addObserver(new LifecycleCallback(f, 0));
                return Unit.INSTANCE;

            case 16:
                OverscrollNode eff = (OverscrollNode)input;
                // Reads the current clipboardLink composition local onto the node; a null link
                // clears state, otherwise state copies its four edges.
                eff.link = (ClipboardLink) ColorUtils.currentValueOf(eff, CompositionLocals.clipboardLink);
                OverscrollState overscroll = null;
                if (eff.link != null) {
                    overscroll = new OverscrollState(eff.link.left, eff.link.top, eff.link.right, eff.link.bottom);
                }
                eff.state = overscroll;
                return Unit.INSTANCE;

            case 17:
                FrameTimer r = (FrameTimer)input;
                DrawEvent rEvent = r.event;
                // Without an event the timestamp is reset to 0; otherwise it takes the event time
                // as a long.
                r.timestamp = rEvent != null ? ((Number)rEvent.time.getValue()).longValue() : 0L;
                return Unit.INSTANCE;

            case 18:
                return input;

            case 19: {
                // Returns the node's cached geometry result only when its size is specified and
                // non-empty; otherwise null.
                SizeAwareNode node = (SizeAwareNode)input;
                SizeState size = node.size;
                Object cached = null;
                // 9205357640488583168L is the packed "unspecified" size
                if (((PackedSize) size.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) size.getValue()).packed)) {
                    GeometryCache cache = node.geometry;
                    long packed = ((PackedSize) size.getValue()).packed;
                    cached = cache.result;
                }
                return cached;
            }

            case 20:
                return ((ValueBox)input).value;

            case 21: {
                CancellableContinuation continuation = ((SnackbarRequest)input).continuation;
                // Resumes the waiting caller with Dismissed only while it is still active, leaving
                // a cancelled or already resumed continuation alone; TRUE is returned either way.
                if (continuation.isActive()) {
                    continuation.resumeWith(SnackbarOutcome.Dismissed);
                }
                return Boolean.TRUE;
            }

            case 22:
                // Delivers each observer's changed keys to its callback, then runs again while
                // hasPendingChanges reports more.
                while (true) {
                    ObserverDispatcher cons = (ObserverDispatcher) input;
                    synchronized (cons.lock) {
                        // The sending flag, set under the lock, keeps a second pass from starting
                        // while one runs, including a re-entrant call from a callback on this
                        // thread, which the re-entrant lock alone would let through.
                        if (!cons.sending) {
                            cons.sending = true;
                            try {
                                ObjectVector handlersSeq = cons.observers;
                                Object[] arr = handlersSeq.content;
                                int n = handlersSeq.size;
                                for (int i = 0; i < n; i++) {
                                    ObservedScope instst = (ObservedScope) arr[i];
                                    HashSlotSet objects = instst.changedKeys;
                                    ActionFunction2 clb = instst.onChanged;
                                    Object[] keys = objects.elements;
                                    long[] ctr = objects.metadata;
                                    // lim is the index of the last metadata word scanned; the
                                    // final element of the array is never read.
                                    int lim = ctr.length - 2;
                                    if (lim >= 0) {
                                        for (int j = 0; ; ) {
                                            long block = ctr[j];
                                            // The masked value equals 0x8080808080808080 only when
                                            // every byte has its high bit set and its low bit
                                            // clear; such a word holds no occupied slot and is
                                            // skipped.
                                            if ((((~block) << 7) & block & 0x8080808080808080L) != -9187201950435737472L) {
                                                // range is 8 for each word before lim and 7 for the
                                                // word at lim: with j equal to lim, ~0 shifted right
                                                // by 31 gives 1.
                                                int range = 8 - ((~(j - lim)) >>> 31);
                                                for (int k = 0; k < range; k++) {
                                                    // a metadata byte below 0x80 marks an occupied slot
                                                    if ((block & 0xFFL) < 0x80L) {
                                                        Object theKey = keys[(j << 3) + k];
                                                        clb.invoke(theKey);
                                                    }
                                                    // Moves the next slot's metadata byte into the low
                                                    // position.
                                                    block >>= 8;
                                                }
                                                // A short range only happens on the last word, so
                                                // the scan ends there.
                                                if (range != 8) break;
                                            }
                                            if (j == lim) break;
                                            j++;
                                        }
                                    }
                                    // Clears the set after delivery so the same keys are not
                                    // delivered twice.
                                    objects.clear();
                                }
                            } finally {
                                // Reset even if a callback throws, so later passes are not
                                // blocked.
                                cons.sending = false;
                            }
                        }
                    }
                    // Checked outside the lock: changes that arrived during the pass cause another
                    // pass.
                    if (!cons.hasPendingChanges()) break;
                }
                return Unit.INSTANCE;

            case 23:
                ((StateRefresher)input).refresh();
                return Unit.INSTANCE;

            case 24:
                ((SpendPinFlow)input).run();
                return Unit.INSTANCE;

            case 25:
                // Drops the cached layout and invalidates draw, measure and, if attached, the node
                // itself, returning TRUE; case 28 does the same for a TextLayoutNode.
                SelectionNode jj = (SelectionNode)input;
                jj.cachedLayout = null;
                CursorUtils.invalidateDraw(jj);
                ItemUtils.invalidateMeasure(jj);
                ComposeUiSupport.invalidateIfAttached(jj);
                return Boolean.TRUE;

            case 26:
                RemoteAction ra = (RemoteAction)input;
                PendingIntent pi = ra.getActionIntent();
                // From API 34 the intent is sent with options allowing a background activity
                // launch, and a cancelled intent is only logged; below 34 a CanceledException is
                // rethrown unchecked.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pi.send(ActivityOptionsHelper.allowBackgroundLaunch(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException ex) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pi + " error: " + ex);
                    }
                } else {
                    try {
                        pi.send();
                    } catch (PendingIntent.CanceledException ex) {
                        throw sneakyThrow(ex);
                    }
                }
                return Unit.INSTANCE;

            case 27:
                ModifierNode crd = (CardNode) input;
                // A detached node gets SweepResults.EMPTY instead of a computed result.
                return crd.isAttached ? SatsCardSweep.resultFor(crd) : SweepResults.EMPTY;

            case 28:
                TextLayoutNode q = (TextLayoutNode)input;
                q.cachedLayout = null;
                CursorUtils.invalidateDraw(q);
                ItemUtils.invalidateMeasure(q);
                ComposeUiSupport.invalidateIfAttached(q);
                return Boolean.TRUE;

            default:
                ResourceRegistry regi = (ResourceRegistry)input;
                HandlerThread hth = new HandlerThread("CXCP-Camera-H", -3);
                hth.start();
                // The registry receives a cleanup task for the thread under the THREAD type, so
                // the thread is tied to the registry's lifetime.
                regi.register(ResourceType.THREAD, new CleanupTask(hth, 29));
                // HandlerThread.getLooper waits until the started thread has prepared its looper,
                // so start must come first.
                return new Handler(hth.getLooper());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception leaves unwrapped; the declared return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
