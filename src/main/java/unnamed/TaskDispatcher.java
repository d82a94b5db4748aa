/*
 * Packs many small, unrelated actions behind one Action type. Each instance stores a task number
 * and two argument objects. invoke() casts those objects to the types that task expects and runs
 * it. The tasks update state flows through compare-and-set retry loops, launch coroutines, compute
 * packed text-handle positions, query camera and clipboard data, and write preferences. A task
 * number paired with arguments of the wrong types fails only at the cast, when invoke runs. Any
 * throwable raised inside invoke is rethrown unchanged through a generic helper.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

import net.tordario.wallet.ui.MainActivity;

/**
 * One instance stands for one deferred call: taskId selects the branch in invoke, and first and
 * second are its two inputs, whose required types depend on that branch.
 */
public final class TaskDispatcher implements Action {
    /**
     * Selects the switch branch in invoke; numbers outside 0 to 28 fall to the default branch,
     * which copies a transaction id to the clipboard.
     */
    public final int taskId;
    /**
     * First argument of the chosen task, for example the MainActivity in task 2 or the state flow
     * owner in the compare-and-set tasks; cast only when invoke runs.
     */
    public final Object first;
    /**
     * Second argument of the chosen task; it may be null only where the branch allows it, as the
     * callback in task 24 does.
     */
    public final Object second;

    /**
     * Fixes the task to number 5, which trims the shared entry list at the given response; the
     * boolean parameter is not read.
     */
    public TaskDispatcher(SharedState sharedState, Response response, boolean z) {
        this.taskId = 5;
        this.first = sharedState;
        this.second = response;
    }

    /**
     * General constructor; i must match the types of obj and obj2 expected by that branch of
     * invoke, otherwise invoke throws ClassCastException.
     */
    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Everything thrown inside the switch, checked exceptions included, reaches the catch
        // below and is rethrown as the same object.
        try {
            // Packed offset whose two coordinates are both NaN (unspecified).
            long offset = 9205357640488583168L;
            // Most branches return Unit.INSTANCE; tasks 0, 1, 3, 10, 13, 17, 21, 23, 27 and 28
            // return a computed value that the caller consumes.
            switch (this.taskId) {
                case 0: {
                    ValueHolder valueHolder = (ValueHolder) this.first;
                    ScreenModel screenModel = (ScreenModel) this.second;
                    // Task 0 reads the holder's current screen state once and builds the wrapper
                    // and its tint helper from that same snapshot.
                    ScreenState screenState = (ScreenState) valueHolder.getValue();
                    return new ScreenWrapper(screenModel, screenState, new ImageTintHelper((ForwardIntRange) screenModel.host.rangeState.getValue(), screenState));
                }
                case 1:
                    return new MapperHolder((SessionFactory) this.first, LayoutAlignment2.INSTANCE, (Dependency) this.second);
                case 2: {
                    MainActivity mainActivity = (MainActivity) this.first;
                    // Stores the inverse of the coordinator's verdict, so true in authRequired
                    // means the given authorization was not allowed.
                    mainActivity.authRequired.setValue(Boolean.valueOf(!mainActivity.getAppProcessSecurityCoordinator().isAllowed((Authorization) this.second)));
                    // Reads the flag back after setting it; a new session starts only when
                    // authentication is now required.
                    if (((Boolean) mainActivity.authRequired.getValue()).booleanValue()) {
                        mainActivity.startSession();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    SheetHolder sheetHolder = (SheetHolder) this.first;
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    // Asks the sheet's confirmValueChange callback whether moving to
                    // PartiallyExpanded is acceptable; the coroutine is launched only on a true
                    // answer.
                    if (((Boolean) ((ActionFunction2) sheetHolder.sheetState.confirmValueChange).invoke(SheetState.PartiallyExpanded)).booleanValue()) {
                        CoroutineLauncher.launch(coroutineScope, null, null, new ServiceCallCoroutine(sheetHolder, null, 7), 3);
                    }
                    // Returns TRUE whether or not the launch happened.
                    return Boolean.TRUE;
                }
                case 4:
                    ((ActionFunction2) this.first).invoke(this.second);
                    return Unit.INSTANCE;
                case 5: {
                    SharedState sharedState = (SharedState) this.first;
                    Response response = (Response) this.second;
                    // getClass() here only forces a NullPointerException if response is null,
                    // before the lock is taken.
                    response.getClass();
                    // Holding the lock makes the read, the filtering and the write one step with
                    // respect to other holders of the same lock.
                    synchronized (sharedState.lock) {
                        MutableStateFlow stateFlow = sharedState.entries;
                        Iterable iterable = (Iterable) stateFlow.getValue();
                        ArrayList arrayList = new ArrayList();
                        // Copies entries up to, but not including, the first entry equal to
                        // response, then stops. For [a, b, c, d] and response c the result is [a,
                        // b]. If response is absent, every entry is copied.
                        for (Object obj2 : iterable) {
                            if (ObjectUtils.areEqual((Response) obj2, response)) {
                                break;
                            }
                            arrayList.add(obj2);
                        }
                        // A new list is published, so collectors of the flow see a changed value
                        // rather than a mutated one.
                        stateFlow.setValue(arrayList);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    BackCallbackHolder backCallbackHolder = (BackCallbackHolder) this.first;
                    Action runnable2 = (Action) this.second;
                    // The action runs only while the counter reads zero; with any other count this
                    // task does nothing.
                    if (((Counter) backCallbackHolder.counter).get() == 0) {
                        runnable2.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    PhoneSignerSession signerSyncJob = (PhoneSignerSession) this.first;
                    String str3 = (String) this.second;
                    MutableStateFlow stateFlow2 = signerSyncJob.stateFlow;
                    SigningUiState signingUiState = (SigningUiState) stateFlow2.getValue();
                    // A sign or broadcast already in progress makes this a no-op, so repeated taps
                    // do not start a second broadcast.
                    if (signingUiState.isSigning || signingUiState.isBroadcasting) {
                        return Unit.INSTANCE;
                    }
                    // Guards run in order: wallet id, then signed PSBT, then unsigned PSBT. The
                    // first failing check writes its message and returns. A blank id, or one that
                    // differs from the state's walletId, is rejected.
                    if (StringUtils.isBlank(str3) || !str3.equals(signingUiState.walletId)) {
                        while (true) {
                            Object value = stateFlow2.getValue();
                            // Retries until compareAndSet succeeds against the value just read, so
                            // a concurrent update between the read and the write is not
                            // overwritten.
                            if (stateFlow2.compareAndSet(value, SigningUiState.copy((SigningUiState) value, null, null, false, false, false, null, "Security: broadcast request does not belong to the active wallet", 2047))) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    String str4 = signingUiState.signedPsbt;
                    // Without a signed PSBT there is nothing to broadcast, so the user is told to
                    // sign first.
                    if (str4 == null || StringUtils.isBlank(str4)) {
                        while (true) {
                            Object value2 = stateFlow2.getValue();
                            if (stateFlow2.compareAndSet(value2, SigningUiState.copy((SigningUiState) value2, null, null, false, false, false, null, "Sign the PSBT with the phone signer first", 2047))) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    String str5 = signingUiState.unsignedPsbt;
                    if (StringUtils.isBlank(str5)) {
                        while (true) {
                            Object value3 = stateFlow2.getValue();
                            if (stateFlow2.compareAndSet(value3, SigningUiState.copy((SigningUiState) value3, null, null, false, false, false, null, "No PSBT is loaded", 2047))) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // The generation is captured before the launch and handed to the job, along
                    // with the snapshot taken at the start of this task.
                    long j = signerSyncJob.generation;
                    while (true) {
                        Object value4 = stateFlow2.getValue();
                        // Only the broadcasting flag is set here; the job is launched only after
                        // this state change has won its compare-and-set.
                        if (stateFlow2.compareAndSet(value4, SigningUiState.copy((SigningUiState) value4, null, null, false, false, true, null, null, 1535))) {
                            CoroutineLauncher.launch(ModifierFactory.scopeOf(signerSyncJob), null, null, new SignerSyncJob(signerSyncJob, str3, str4, str5, j, signingUiState), 3);
                            return Unit.INSTANCE;
                        }
                    }
                }
                case 8:
                    ((BackCallback) this.first).callback = (Function2) this.second;
                    return Unit.INSTANCE;
                case 9: {
                    SetHolder setHolder = (SetHolder) this.first;
                    Consumer consumer = (Consumer) this.second;
                    // elements and metadata are parallel: each long of metadata holds one marker
                    // byte for each of eight consecutive slots in elements.
                    Object[] objArr = setHolder.elements;
                    long[] jArr = setHolder.metadata;
                    // length is the index of the last metadata word this loop visits; with fewer
                    // than two words the loop is skipped and nothing is consumed.
                    int length = jArr.length - 2;
                    // Visit every occupied slot of the open-addressing table.
                    if (length >= 0) {
                        int i7 = 0;
                        while (true) {
                            long j2 = jArr[i7];
                            // A whole word is skipped when the bit test finds no slot in it worth
                            // visiting.
                            if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                // i8 is 8 for every word before the last visited one and 7 for the
                                // last. With length 2, words 0 and 1 scan 8 slots and word 2 scans
                                // 7.
                                int i8 = 8 - (~(i7 - length) >>> 31);
                                for (int i9 = 0; i9 < i8; i9++) {
                                    // A marker byte below 128 marks a full slot; element index is
                                    // word index times 8 plus byte position, so byte 3 of word 2
                                    // is element 19.
                                    if ((0xffL & j2) < 128L) {
                                        consumer.accept(objArr[(i7 << 3) + i9]);
                                    }
                                    // Shifts the next slot's marker byte into the low byte for the
                                    // next comparison.
                                    j2 >>= 8;
                                }
                                // A partial group only happens on the last word, so the loop ends
                                // there.
                                if (i8 != 8) {
                                    break;
                                }
                            }
                            if (i7 == length) {
                                break;
                            }
                            i7++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    CharSequence sequence = (CharSequence) this.second;
                    Matcher matcher = ((KeyRules) this.first).pattern.matcher(sequence);
                    // Searches the whole sequence from index 0 with the rule set's compiled
                    // pattern and returns what findNext yields for the first match.
                    return RegexMatching.findNext(matcher, 0, sequence);
                }
                case 11: {
                    ActionFunction2 function1Action = (ActionFunction2) this.first;
                    ((MutableState2) this.second).setValue("");
                    function1Action.invoke(EmptyList.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 12: {
                    BackupViewModel backupViewModel = (BackupViewModel) this.first;
                    String str6 = (String) this.second;
                    SharedPreferences preferences = backupViewModel.nodeConfig.preferences;
                    SharedPreferences.Editor editor = preferences.edit();
                    // apply() commits to memory at once and writes to disk in the background, so a
                    // failed disk write is not reported here.
                    editor.putString("lock_timeout", str6);
                    editor.apply();
                    MutableStateFlow stateFlow3 = backupViewModel.uiState;
                    while (true) {
                        Object value5 = stateFlow3.getValue();
                        UiState7 settingsUiState = (UiState7) value5;
                        // Only the lock timeout field is changed in the copy; the UI state is
                        // updated after the preference edit has been applied.
                        if (stateFlow3.compareAndSet(value5, UiState7.copy(settingsUiState, false, null, null, null, false, null, false, null, false, null, false, null, false, false, false, false, false, false, null, str6, false, false, null, null, null, false, null, false, false, null, false, null, false, null, null, null, -524289, 15))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                case 13: {
                    AnnotatedStringHolder annotatedStringHolder = (AnnotatedStringHolder) this.first;
                    // The container size is read here but not used in this branch.
                    long a = ((Dimension) ((MutableState2) this.second).getValue()).packedValue;
                    ParagraphStyleRef f = annotatedStringHolder.getSelection();
                    // With no selection, or with no handle being dragged, the NaN offset from the
                    // top is returned.
                    if (f != null) {
                        Mode mode = annotatedStringHolder.getDraggingHandle();
                        // Maps the handle through the switch map: 1 uses the selection start, 2
                        // uses the end, and 3 (cursor) throws IllegalStateException.
                        int i11 = mode == null ? -1 : ModeSwitchMap.$SwitchMap$unnamed$Mode[mode.ordinal()];
                        if (i11 != -1) {
                            if (i11 == 1) {
                                offset = GroupSender.handlePosition(annotatedStringHolder, a, f.start);
                            } else if (i11 == 2) {
                                offset = GroupSender.handlePosition(annotatedStringHolder, a, f.end);
                            } else if (i11 == 3) {
                                CoroutineErrors.throwIllegalState("SelectionContainer does not support cursor");
                                return null;
                            } else {
                                CoroutineErrors.noWhenBranchMatched();
                                return null;
                            }
                        }
                    }
                    return new PackedOffset(offset);
                }
                case 14: {
                    PromptController promptController = (PromptController) this.first;
                    LongStateValue stateFlowHolder = (LongStateValue) this.second;
                    // Ignored while a send is loading, so the unit cannot change under an
                    // in-flight request.
                    if (((SendUiState) stateFlowHolder.getValue()).isLoading) {
                        return Unit.INSTANCE;
                    }
                    String str2 = "";
                    MutableStateFlow stateFlow4 = promptController.uiState;
                    SendUiState sendUiState = (SendUiState) stateFlow4.getValue();
                    // j3 is true when fiat mode is off.
                    boolean j3 = !promptController.networkSettings.isFiatMode();
                    BitcoinUnit bitcoinUnit = sendUiState.amountUnit;
                    Double d = sendUiState.btcPriceUsd;
                    int ordinal = bitcoinUnit.ordinal();
                    BitcoinUnit bitcoinUnit2 = BitcoinUnit.SATS;
                    // Picks the next unit by current ordinal: 0 goes to BTC; 1 goes to USD only in
                    // fiat mode with a known price, else stays SATS; 2 goes to SATS.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                CoroutineErrors.noWhenBranchMatched();
                                return null;
                            }
                        } else if (!j3 && d != null) {
                            bitcoinUnit2 = BitcoinUnit.USD;
                        }
                    } else {
                        bitcoinUnit2 = BitcoinUnit.BTC;
                    }
                    // A missing or non-numeric amountSat counts as zero, and a zero or negative
                    // amount leaves the display text empty.
                    Long c = LongParser.toLongOrNull(sendUiState.amountSat);
                    long longValue = c != null ? c.longValue() : 0L;
                    int ordinal2 = bitcoinUnit2.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                CoroutineErrors.noWhenBranchMatched();
                                return null;
                            }
                            // Fiat display: price times coins, two decimals. With 50000 sats and a
                            // price of 60000.0 this is 60000 × 0.0005 = "30.00". Without a price
                            // the text stays empty.
                            if (longValue > 0 && d != null) {
                                str2 = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d.doubleValue() * (longValue / 1.0E8d))}, 1));
                            }
                        } else if (longValue > 0) {
                            // Coin display: sats over 1e8 with eight decimals, then trailing zeros
                            // and a trailing dot are trimmed. 150000000 gives "1.50000000", then
                            // "1.5"; 100000000 gives "1." and then "1".
                            String format = String.format(Locale.ROOT, "%.8f", Arrays.copyOf(new Object[]{Double.valueOf(longValue / 1.0E8d)}, 1));
                            str2 = StringUtils.trimEnd(StringUtils.trimEnd(format, '0'), '.');
                        }
                    } else if (longValue > 0) {
                        // The ordinal 0 target shows the raw satoshi count as an integer string.
                        str2 = String.valueOf(longValue);
                    }
                    while (true) {
                        Object value6 = stateFlow4.getValue();
                        SendUiState sendUiState2 = (SendUiState) value6;
                        // Writes the new amount text and unit together in one compare-and-set, so
                        // the two never disagree in an emitted state.
                        if (stateFlow4.compareAndSet(value6, SendUiState.copy(sendUiState2, null, false, false, null, null, null, str2, bitcoinUnit2, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -193, 63))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                case 15: {
                    PromptController promptController2 = (PromptController) this.first;
                    Action action = (Action) this.second;
                    MutableStateFlow stateFlow5 = promptController2.uiState;
                    while (true) {
                        Object value7 = stateFlow5.getValue();
                        SendUiState sendUiState3 = (SendUiState) value7;
                        // The action runs only after the reset has been written, so it sees the
                        // cleared state.
                        if (stateFlow5.compareAndSet(value7, SendUiState.copy(sendUiState3, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, 1073741823, 63))) {
                            action.invoke();
                            return Unit.INSTANCE;
                        }
                    }
                }
                case 16: {
                    Action action2 = (Action) this.first;
                    ActionFunction2 function1 = (ActionFunction2) this.second;
                    try {
                        // Runs the save; only non-fatal throwables are turned into a user message,
                        // and fatal ones propagate.
                        action2.invoke();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        if (!MathUtils.isFatal(th)) {
                            function1.invoke("Could not save the authentication setting. Please retry.");
                            return Unit.INSTANCE;
                        }
                        throw th;
                    }
                }
                case 17:
                    // Returns the tester's result for the given Electrum configuration without
                    // touching any UI state.
                    return ((BackupViewModel) this.first).connectionTester.test((ElectrumConfig) this.second);
                case 18: {
                    ClipboardHolder clipboardHolder = (ClipboardHolder) this.first;
                    OwnerSheet ownerSheet = (OwnerSheet) this.second;
                    ClipData b = ((ClipSource) clipboardHolder).getText();
                    String str4;
                    String str7;
                    // Clipboard text is trimmed; no clip, or a clip with null text, is treated as
                    // an empty string.
                    if (b != null && (str4 = b.text) != null) {
                        str7 = StringUtils.trim(str4).toString();
                    } else {
                        str7 = null;
                    }
                    String str8 = str7 != null ? str7 : "";
                    // Blank input sets an error message instead of being handed to handleInput.
                    if (StringUtils.isBlank(str8)) {
                        MutableStateFlow stateFlow7 = ownerSheet.uiState;
                        while (true) {
                            Object value8 = stateFlow7.getValue();
                            if (stateFlow7.compareAndSet(value8, WalletUiState.copy((WalletUiState) value8, null, false, false, null, null, null, null, null, null, "Clipboard is empty", null, 1023))) {
                                break;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    ownerSheet.handleInput(str8, null, null);
                    return Unit.INSTANCE;
                }
                case 19:
                    ((OwnerSheet) this.first).selectWalletType("SINGLE_SIG_NATIVE_SEGWIT", "", null);
                    ((MutableState2) this.second).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 20: {
                    WalletKey walletKey = (WalletKey) this.first;
                    KeyPair keyPair = (KeyPair) this.second;
                    // Nothing happens when the key is already current. Otherwise the matching
                    // listeners are removed and any pending holder is released by its owner.
                    if (!ObjectUtils.areEqual(walletKey, keyPair.current)) {
                        CollectionHelpers.removeAllMatching(keyPair.listeners, new CancelCallback(walletKey, 26));
                        Holder holder = keyPair.pending;
                        if (holder != null) {
                            Consumer owner = holder.owner;
                            if (owner != null) {
                                owner.release(holder, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    Provider provider = (Provider) this.first;
                    List list2 = (List) this.second;
                    CaptureOption captureOption = CaptureOptions.DEFAULT;
                    CameraProperties cameraProperties = provider.cameraProperties;
                    cameraProperties.getClass();
                    boolean supported = false;
                    // Stream use cases can only be queried on API 33 and later; older devices
                    // report false.
                    if (Build.VERSION.SDK_INT >= 33) {
                        CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                        key.getClass();
                        long[] jArr2 = (long[]) ((CharacteristicsReader) cameraProperties).get(key);
                        // A missing or empty use-case array also yields false.
                        if (jArr2 != null && jArr2.length != 0) {
                            HashSet hashSet = new HashSet();
                            for (long useCase : jArr2) {
                                hashSet.add(useCase);
                            }
                            // True only if every requested item's use case appears in the device
                            // set. An empty request list with a non-empty device array gives true.
                            Iterator it2 = list2.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    supported = true;
                                    break;
                                }
                                if (!hashSet.contains(((Item) it2.next()).streamUseCase.value)) {
                                    break;
                                }
                            }
                        }
                    }
                    return Boolean.valueOf(supported);
                }
                case 22: {
                    MessageSink messageSink = (MessageSink) this.first;
                    SeedScriptType displayMode = (SeedScriptType) this.second;
                    // Fails with NullPointerException on a null mode before any state change.
                    displayMode.getClass();
                    MutableStateFlow stateFlow6 = messageSink.uiState;
                    while (true) {
                        Object value9 = stateFlow6.getValue();
                        UiState uiState2 = (UiState) value9;
                        // Only the display mode is replaced; the refresh runs after the new state
                        // has been written.
                        if (stateFlow6.compareAndSet(value9, UiState.copy(uiState2, null, null, null, false, 0L, 0L, null, null, null, false, false, null, null, null, null, false, false, false, false, false, false, displayMode, 0, null, 14680063))) {
                            messageSink.refresh();
                            return Unit.INSTANCE;
                        }
                    }
                }
                case 23: {
                    MessageSink messageSink2 = (MessageSink) this.first;
                    ElectrumConfig electrumConfig = (ElectrumConfig) this.second;
                    // Same test as task 17, but using the tester held by the message sink.
                    return messageSink2.connectionTester.test(electrumConfig);
                }
                case 24: {
                    BackDispatchTarget activityBackDispatch = (BackDispatchTarget) this.first;
                    Action callback = (Action) this.second;
                    activityBackDispatch.getClass();
                    ((BackDispatchTarget) activityBackDispatch).dispatch(8, true, true);
                    if (callback != null) {
                        ((PendingCallback) callback).run();
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    Context context = (Context) this.first;
                    TextClassification textClassification = (TextClassification) this.second;
                    CharSequence text = textClassification.getText();
                    // The text's hash code serves as the request code, so different texts tend to
                    // get distinct PendingIntents. FLAG_UPDATE_CURRENT replaces extras on one that
                    // already matches; null text uses code 0.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    // Below API 34 the intent is sent without options, and a CanceledException
                    // propagates through the outer catch.
                    if (Build.VERSION.SDK_INT < 34) {
                        activity.send();
                    } else {
                        try {
                            // On API 34 and later the send carries options that allow a background
                            // activity start, and a cancellation is only logged.
                            activity.send(ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 26:
                    // UNDISPATCHED runs the block on the calling thread until its first
                    // suspension, before this task returns.
                    CoroutineLauncher.launch((CoroutineScope) this.first, null, CoroutineStart.UNDISPATCHED, new SuspendBlockLambda((ActionFunction2) this.second, null), 1);
                    return Unit.INSTANCE;
                case 27: {
                    HolderWithOffset holderWithOffset = (HolderWithOffset) this.first;
                    long source2 = ((Dimension) ((MutableState2) this.second).getValue()).packedValue;
                    PackedOffset g = holderWithOffset.getDragPosition();
                    // Without a drag position, or with empty text, the NaN offset is returned.
                    if (g != null) {
                        long j4 = g.packed;
                        ClipData clipData2 = holderWithOffset.getText();
                        if (clipData2 != null && clipData2.text.length() != 0) {
                            Mode mode2 = (Mode) holderWithOffset.draggingHandle.getValue();
                            int i12 = mode2 == null ? -1 : ModeSwitchMap.$SwitchMap$unnamed$Mode[mode2.ordinal()];
                            if (i12 != -1) {
                                long j5;
                                if (i12 != 1 && i12 != 3) {
                                    if (i12 != 2) {
                                        CoroutineErrors.noWhenBranchMatched();
                                        return null;
                                    }
                                    // Mode 2 takes the low 32 bits of the packed range; modes 1
                                    // and 3 take the high 32 bits.
                                    long range = holderWithOffset.getSelectionRange().packedValue;
                                    int defaultValue = CancelResult.DEFAULT_VALUE;
                                    // Mode 2 reads the low 32 bits of the packed range.
                                    j5 = range & 0xffffffffL;
                                } else {
                                    long range = holderWithOffset.getSelectionRange().packedValue;
                                    int defaultValue = CancelResult.DEFAULT_VALUE;
                                    // Modes 1 and 3 read the high 32 bits of the packed range.
                                    j5 = range >> 32;
                                }
                                // The chosen end is an untransformed text offset; it is mapped to
                                // the displayed text and clamped below.
                                int i5 = (int) j5;
                                Completer completer = holderWithOffset.layoutState;
                                if (completer != null) {
                                    LayoutResult layoutResult = completer.getLayoutResult();
                                    if (layoutResult != null) {
                                        Completer completer2 = holderWithOffset.layoutState;
                                        if (completer2 != null) {
                                            ClipData clipData = (ClipData) completer2.state.text;
                                            if (clipData != null) {
                                                // Clamps the transformed offset to 0 through the
                                                // text length, so lineForOffset never gets an index
                                                // past the end.
                                                int r = MathUtils.clampInt(holderWithOffset.offsetMapping.toTransformed(i5), 0, clipData.text.length());
                                                // The drag position is converted to layout-local
                                                // coordinates, and its x comes from the high 32 bits
                                                // as a float.
                                                float intBitsToFloat = Float.intBitsToFloat((int) (layoutResult.localize(j4) >> 32));
                                                TextLayout textLayout = layoutResult.layout;
                                                LineMetrics lineMetrics = textLayout.lines;
                                                int d2 = lineMetrics.lineForOffset(r);
                                                float e2 = textLayout.lineLeft(d2);
                                                float f2 = textLayout.lineRight(d2);
                                                // min and max allow for lines whose left edge is
                                                // greater than their right, as in right-to-left
                                                // text.
                                                float clamped = MathUtils.clampFloat(intBitsToFloat, Math.min(e2, f2), Math.max(e2, f2));
                                                // Snap to the line only when the drag stays within half the width of the container.
                                                if (Dimension.isEqual(source2, 0L) || !(Math.abs(intBitsToFloat - clamped) > (int) (source2 >> 32) / 2)) {
                                                    float top = lineMetrics.lineTop(d2);
                                                    float centerY = (lineMetrics.lineBottom(d2) - top) / 2.0F + top;
                                                    // Packs the snapped x into the high 32 bits and the
                                                    // line's vertical centre into the low 32 bits. A
                                                    // line with top 40 and bottom 60 gives y 50.
                                                    offset = (long) Float.floatToRawIntBits(clamped) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new PackedOffset(offset);
                }
                case 28: {
                    CameraConfigHolder cameraConfigHolder = (CameraConfigHolder) this.first;
                    ResourceRegistry resourceRegistry = (ResourceRegistry) this.second;
                    Executor executor = ((CameraConfig) cameraConfigHolder.config).executor;
                    // With no configured executor, a single-thread pool is created and registered,
                    // so the registry closes it through ExecutorCloser.
                    if (executor == null) {
                        ThreadName threadName = ThreadNaming.child(ThreadNaming.ROOT, "CXCP-Camera-E");
                        executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, threadName));
                        resourceRegistry.register(ResourceType.THREAD, new ExecutorCloser(executor, 0));
                    }
                    return executor;
                }
                default:
                    // Copies the draft's txid under the label "Transaction ID"; this is also what
                    // any task number outside 0 to 28 does.
                    ClipboardUtils.copyToClipboard((Context) this.first, "Transaction ID", ((TransactionDraft) this.second).txid);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is.
        throw (T) thrown;
    }
}
