/*
 * Bundles many small callbacks into one Action whose invoke() switches on an integer tag, with
 * explicit branches 0 through 25 and a default for any other tag. The three Object slots carry the
 * selected branch's inputs and are cast to that branch's types when invoked, so the tag and slot
 * order chosen at construction must match the casts, or invoke() throws ClassCastException. Most
 * branches act by side effect, such as launching a coroutine, flipping a state holder or starting
 * an activity, and return UnitValue.INSTANCE. Branches 4, 12, 13, 14 and 23 return a computed
 * value instead. The runner's own fields are final; all changing state lives in the objects it
 * holds.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements Action so one instance can serve wherever a no-argument callback is expected, with
 * its branch fixed for the instance's lifetime.
 */
public final class StateRunner implements Action {

    /**
     * Selects the branch in invoke(); any value outside 0-25 falls to the default branch, which
     * expects a network holder, a wallet entry and a selection holder.
     */
    public final int state;

    /**
     * Untyped inputs of the selected branch; their required type depends entirely on state, and
     * the same slot holds different types in different branches.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes the branch to 10, which temporarily installs the given applier and dispatcher on the
     * composer.
     */
    public StateRunner(final CompositionRunner composer, final StateFlowHelper applier, final Dispatcher dispatcher, final RecomposeToken token) {
        this.state = 10;
        this.first = composer;
        this.second = applier;
        this.third = dispatcher;
    }

    /**
     * General form: the caller picks the branch and must pass the three objects in the order that
     * branch casts them.
     */
    public StateRunner(final Object obj1, final Object obj2, final Object obj3, final int state) {
        this.state = state;
        this.first = obj1;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0: {
                final DrawContext dc = (DrawContext) this.first;
                final PendingKey key = (PendingKey) this.third;
                // Delivery happens only while the context's pending token is this runner's second
                // object; the token is cleared before FALSE is delivered, so a repeat invocation
                // (with a non-null second object) finds it gone and delivers nothing.
                if (dc.pendingToken == this.second) {
                    dc.pendingToken = null;
                    ((PendingResultListener) dc.listener).deliver(key, Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final CounterHolder holder = (CounterHolder) this.first;
                final ResultCallback callback = (ResultCallback) this.second;
                final CounterSlot slot = (CounterSlot) this.third;
                // The holder is finished before the counter is touched, so the decrement below
                // always follows its completion.
                holder.finish();
                final AtomicInteger counter = (PackedCounter) callback.counter;
                final int tag = slot.tag;
                int assigned;
                // Decrement only while bits 27-30 still carry this slot's tag
                do {
                    // Example: with tag 3 and a counter whose bits 27-30 hold 3 and low part 5,
                    // the swap stores the same tag with 4; if another tag is present, the value is
                    // written back unchanged and the loop still exits once compareAndSet succeeds.
                    assigned = counter.get();
                } while (!counter.compareAndSet(assigned, (assigned >>> 27 & 0xf) == tag ? assigned - 1 : assigned));

                return UnitValue.INSTANCE;

            }
            case 2: {
                final BiometricHost host = (BiometricHost) this.first;
                final Context context = (Context) this.second;
                final SignerSettingsViewModel viewModel = (SignerSettingsViewModel) this.third;
                // Authentication is attempted only with a non-null host and a context that reports
                // it can authenticate; otherwise the view model receives a message, worded
                // differently below Android 11 (API level R).
                if (host != null && ErrorSender.canAuthenticate(context)) {
                    ErrorSender.authenticate(host, "Authenticate to view seed phrase", "Verify your identity to access your backup", new CameraTaskDispatcher(viewModel, 4), new Fallback(viewModel, 4), null, false);
                } else {
                    viewModel.setXpub(Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? "Cryptographic authentication on Android 8-10 requires an enrolled strong biometric. Enroll a strong biometric in Android settings, then retry. A Tarvel app PIN does not replace per-action Android authentication." : "Configure a strong biometric or device credential in Android settings, then retry.");
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Only a pending gesture launches the task and clears the third holder; otherwise
                // nothing changes.
                if (((GestureHandler) this.first).isPending()) {
                    CoroutineLauncher.launch((CoroutineScope) this.second, null, null, new CoroutineTask((GestureHandler) this.first, null, 0), 3);
                    ((MutableStateHolder) this.third).setValue(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                final Requester requester = (Requester) this.first;
                // A null bounds means there is nothing to bring into view, and the branch returns
                // null.
                final Bounds bounds = Requester.targetBounds(requester, (Scheduler) this.second, (Placement) this.third);
                Object result = null;
                if (bounds != null) {
                    final OperationRunner container = requester.container;
                    // A viewport size equal to -1 is reported through the illegal-state helper
                    // with the message below, since, per that message, the parents are not yet
                    // placed.
                    if (Dimension.isEqual(container.viewportSize, -1L)) {
                        InternalKt.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR flips the sign bit of both packed floats, negating the offset
                    result = bounds.translate(container.computeOffset(bounds, container.currentSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 5: {
                final LongStateValue mutableStateHolder = (MutableStateHolder) this.first;
                final CoroutineScopeHolder coordinator = (CoroutineScopeHolder) this.second;
                final Action callback = (Action) this.third;
                // Nothing is launched until connection info exists; the config is built from its
                // peer id, address and pairing key with both boolean flags false.
                final ConnectionInfo pairingInfo = (ConnectionInfo) mutableStateHolder.getValue();
                if (pairingInfo != null) {
                    CoroutineLauncher.launch(ModifierFactory.scopeOf(coordinator), null, null, new WalletSuspendAction(coordinator, new ElectrumConfig(pairingInfo.peerId, pairingInfo.address, pairingInfo.pairingKey, false, false, 48), new CallbackAdapter(3, callback), null, 4), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                final OperationRunner runner = (OperationRunner) this.first;
                final OperationRequest request = (OperationRequest) this.second;
                final OperationConfig operationConfig = (OperationConfig) this.third;
                // Waiters are resumed from the end of the queue while their bounds are absent or
                // visible; the first waiter whose bounds are not visible stops the loop, leaving
                // it and every waiter before it queued.
                final OperationCompletion completion = runner.pending;
                while (true) {
                    final ItemVector queue = completion.queue;
                    int size = queue.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Errors.fail("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // Peeks at the last waiter without removing it, so a waiter leaves the queue
                    // only once its bounds are known to be null or visible.
                    final Bounds pathSegment = (Bounds) ((Waiter) queue.items[size]).bounds.resume();
                    boolean visible;
                    if (pathSegment == null) {
                        visible = true;
                    } else {
                        visible = OperationRunner.isVisible(runner, pathSegment, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    // Rereads the queue, removes its last waiter and resumes that waiter's
                    // continuation with Unit.
                    final ItemVector current = completion.queue;
                    ((Waiter) current.removeAt(current.size - 1)).continuation.resumeWith(UnitValue.INSTANCE);
                }
                // A tracked focused element stops being tracked once its bounds are visible.
                if (runner.trackFocused) {
                    final Bounds pathSegment2 = (Bounds) runner.focusedBounds.resume();
                    if (pathSegment2 != null && OperationRunner.isVisible(runner, pathSegment2, 0L, 0L, 3)) {
                        runner.trackFocused = false;
                    }
                }
                // Computed last, after the waiters and focus tracking above have been updated, and
                // stored on the request.
                request.delta = runner.computeDelta(operationConfig, 0L);
                return UnitValue.INSTANCE;
            }
            case 7: {
                final Context context = (Context) this.first;
                final String exportedLogs = (String) this.second;
                final LongStateValue stateFlowHolder = (LongStateValue) this.third;
                // The state holder is reread for each field rather than captured once, so each
                // line reflects the value current when that field is read.
                final String label = ((UiState7) stateFlowHolder.getValue()).useTestnet ? "Testnet" : "Mainnet";
                final String text = ((UiState7) stateFlowHolder.getValue()).offlineMode ? "On" : "Off";
                final String connectionModeLabel = ((UiState7) stateFlowHolder.getValue()).connectionModeLabel;
                // A blank connection label is reported as Unknown.
                final String sb = TextUtil.isBlank(connectionModeLabel) ? "Unknown" : connectionModeLabel;
                String text2 = "Off";
                // Tor is reported On when either the Orbot flag or the server Tor flag is set.
                if (((UiState7) stateFlowHolder.getValue()).torEnabled || ((UiState7) stateFlowHolder.getValue()).useServerTor) {
                    text2 = "On";
                }
                final String lastSyncError = ((UiState7) stateFlowHolder.getValue()).lastSyncError;
                // Builds one line per setting, then a blank line, then the exported log text;
                // example: testnet with offline mode off yields the lines Network: Testnet and
                // Offline mode: Off.
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("Tarvel Vault 0.3.29 (329)\n");
                sb2.append("Network: ".concat(label)).append('\n');
                sb2.append("Offline mode: ".concat(text)).append('\n');
                sb2.append("Connection mode: " + sb).append('\n');
                sb2.append("Tor via Orbot: ".concat(text2)).append('\n');
                sb2.append("Wallet-secret key protection: ".concat(((UiState7) stateFlowHolder.getValue()).walletSecretKeyProtection)).append('\n');
                sb2.append("Last sync error: ".concat((lastSyncError == null) ? "None recorded" : lastSyncError));
                sb2.append("\n\n").append(exportedLogs);
                // Shares the report as plain text with a fixed subject through the system chooser,
                // so the user picks the receiving app.
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Tarvel Vault Diagnostics");
                intent.putExtra("android.intent.extra.TEXT", sb2.toString());
                context.startActivity(Intent.createChooser(intent, "Share diagnostics"));
                return UnitValue.INSTANCE;
            }
            case 8: {
                final String name = (String) this.first;
                final ActionFunction2 function1 = (ActionFunction2) this.second;
                final Action callback2 = (Action) this.third;
                DeviceType parsed = null;
                // A null name skips parsing and goes straight to the fallback callback.
                if (name != null) {
                    try {
                        // valueOf throws for names not in the enum; the catch then tries the
                        // single legacy mapping and otherwise leaves parsed null.
                        parsed = DeviceType.valueOf(name);
                    } catch (Exception e) {
                        // Older values stored the short name
                        if (name.equals("PASSPORT")) {
                            parsed = DeviceType.FOUNDATION_PASSPORT;
                        }
                    }
                }
                // The parsed type goes to function1 only when both exist; an unknown name or a
                // null function1 runs callback2 instead.
                if (parsed != null && function1 != null) {
                    function1.invoke(parsed);
                } else {
                    callback2.invoke();
                }
                return UnitValue.INSTANCE;
            }

            // Sets the second flag true and the third false before closing the session object in
            // the first slot.
            case 9: {
                ((MutableStateHolder) this.second).setValue(Boolean.TRUE);
                ((MutableStateHolder) this.third).setValue(Boolean.FALSE);
                ((SessionCloser) this.first).close();
                return UnitValue.INSTANCE;
            }
            case 10: {
                final CompositionRunner composer = (CompositionRunner) this.first;
                // Each swapped field is saved first and restored in a finally block, so the gate
                // and composer get back their applier, dispatcher, slot indices, deferred work and
                // error-recovery flag even if applyPending throws.
                final Gate gateVar = composer.gate;
                final StateFlowHelper applier = gateVar.applier;
                try {
                    gateVar.applier = (StateFlowHelper) this.second;
                    final Dispatcher saveInvalidations = composer.dispatcher;
                    final int[] savedSlots = composer.slotIndices;
                    final NodeRunIndex savedDefers = composer.deferred;
                    // Slot indices and deferred work are cleared so applyPending runs without the
                    // outer values.
                    composer.slotIndices = null;
                    composer.deferred = null;
                    try {
                        composer.dispatcher = (Dispatcher) this.third;
                        final boolean compositionErrorRecovery = gateVar.errorRecovery;
                        try {
                            // Error recovery is switched off for the nested apply only.
                            gateVar.errorRecovery = false;
                            composer.applyPending(null, null);
                        } finally {
                            gateVar.errorRecovery = compositionErrorRecovery;
                        }
                    } finally {
                        composer.dispatcher = saveInvalidations;
                        composer.slotIndices = savedSlots;
                        composer.deferred = savedDefers;
                    }
                } finally {
                    gateVar.applier = applier;
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                final MutableStateHolder mutableStateHolder = (MutableStateHolder) this.second;

                // Toggles the flag and launches the refresh task only when the new value is true;
                // toggling back to false launches nothing.
                mutableStateHolder.setValue(!(Boolean) mutableStateHolder.getValue());

                if ((Boolean) mutableStateHolder.getValue()) {
                    CoroutineLauncher.launch((CoroutineScope) this.first, null, null, new RefreshTask((Refresher) this.third, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                final EnvironmentHolder bio = (EnvironmentHolder) this.second;
                final Collector collector = (Collector) this.third;
                // Reads the config value once and hands that same instance to both Combined and
                // the tint helper, along with the environment's current range.
                final ConfigValue t2 = (ConfigValue) ((LongStateValue) this.first).getValue();
                return new Combined(bio, t2, collector, new ImageTintHelper((ForwardIntRange) bio.environment.range.getValue(), t2));
            }
            case 13: {
                // The sheet's confirmValueChange function can veto expansion: the task is launched
                // only if it returns true for Expanded, yet the branch returns TRUE either way.
                if ((Boolean) ((ActionFunction2) ((SheetHolder) this.first).sheetState.confirmValueChange).invoke(SheetState.Expanded)) {
                    CoroutineLauncher.launch((CoroutineScope) this.second, null, null, new ServiceCallCoroutine((SheetHolder) this.third, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 14: {
                final Anchor startAnchor = (Anchor) this.first;
                final Layout2 layout = (Layout2) this.second;
                final Planner planner = (Planner) this.third;
                // With a start anchor, the layout first scrolls by the anchor's distance from the
                // current offset; example: anchor at 300 and offset 120 calls scrollTo with 180.
                if (startAnchor != null) {
                    layout.scrollTo(layout.positionOf(startAnchor) - layout.offset);
                }
                // Frames are built from the layout's current offset, and the last frame's group
                // offset marks where the planner's later frames begin.
                final List<ComposeFrameKey> startNew = ActionLauncher.buildFrames(layout, null, layout.offset, null);
                final ComposeFrameKey ptn = (ComposeFrameKey) CollectionUtils2.lastOrNull(startNew);
                final Integer subcompositionIdx = (ptn != null ? ptn.groupOffset : null);
                List<ComposeFrameKey> diffLists = planner.framesAfter(subcompositionIdx);

                // The first later frame is replaced by one with the same group key, a null middle
                // argument and the new group offset, so the joined list continues from the new
                // frames; the other later frames follow unchanged.
                if (subcompositionIdx != null && !diffLists.isEmpty()) {
                    final ComposeFrameKey firstOld = (ComposeFrameKey) CollectionUtils2.first(diffLists);
                    diffLists = CollectionUtils2.plus(CollectionUtils.listOf(new ComposeFrameKey(firstOld.groupKey, null, subcompositionIdx)), CollectionUtils2.drop(diffLists, 1));
                }
                // Returns the new frames followed by the adjusted later frames, together with
                // whether the planner has more.
                return new PlanResult(CollectionUtils2.plus(startNew, diffLists), planner.hasMore());
            }
            case 15: {
                final BackupRepository backupRepository = (BackupRepository) this.first;
                final String title = (String) this.second;

                Picker picker = (Picker) this.third;
                // A false result from submit means the request was refused; the picker state then
                // gets an error message instead.
                if (!backupRepository.submit(new PathRequest(title))) {
                    final MutableStateFlow flow = picker.state;
                    // Retry until the update is applied without a concurrent change
                    while (true) {
                        // Each attempt copies the value just read, so a change made between read
                        // and compare makes compareAndSet fail and the copy is rebuilt from the
                        // newer value.
                        final Object value = flow.getValue();
                        if (flow.compareAndSet(value, PickerState.copy((PickerState) value, null, null,
                                "Finish the current file selection first", false, null, 41))) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                Action callback3 = (Action) this.first;
                Picker picker2 = (Picker) this.second;
                // A finished picker runs the callback and nothing else.
                if (((PickerState) ((LongStateValue) this.third).getValue()).finished) {
                    callback3.invoke();
                } else {
                    final MutableStateFlow flow2 = picker2.state;
                    PickerItem pickerItem = ((PickerState) flow2.getValue()).draft;
                    // A missing draft is prepared once and reread; if it is still null the branch
                    // returns without broadcasting or setting a message.
                    if (pickerItem == null) {
                        picker2.prepareDraft();
                        pickerItem = ((PickerState) flow2.getValue()).draft;
                        if (pickerItem == null) {
                            return UnitValue.INSTANCE;
                        }
                    }
                    // In offline mode the same compare-and-set retry writes a message instead of
                    // launching the broadcast task.
                    if (picker2.network.isOfflineMode()) {
                        while (true) {
                            final Object value2 = flow2.getValue();
                            if (flow2.compareAndSet(value2, PickerState.copy((PickerState) value2, null, null,
                                    "Offline mode blocks transaction broadcast", false, null, 59))) {
                                break;
                            }
                        }
                    } else {
                        CoroutineLauncher.launch(ModifierFactory.scopeOf(picker2), null, null, new WalletTaskContinuation(picker2, pickerItem, null, 11), 3);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                final BackupViewModel viewModel = (BackupViewModel) this.first;
                final MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.second;
                final MutableStateHolder mutableStateHolder3 = (MutableStateHolder) this.third;
                // The pending choice is read and cleared before dispatch, so a repeat invocation
                // finds null and does nothing.
                final String m = (String) mutableStateHolder2.getValue();
                mutableStateHolder2.setValue(null);
                if (m != null) {
                    // Hash codes are compared first and each match is confirmed with equals, so an
                    // unknown string with a colliding hash does nothing; none and biometric set
                    // and save the protection at once, while pin only raises the third flag and
                    // saves nothing here.
                    final int hashCode = m.hashCode();
                    if (hashCode != 110997) {
                        if (hashCode != 3387192) {
                            if (hashCode == 220695736 && m.equals("biometric")) {
                                viewModel.setProtection("biometric");
                                viewModel.save();
                            }
                        } else if (m.equals("none")) {
                            viewModel.setProtection("none");

                            viewModel.save();
                        }
                    } else if (m.equals("pin")) {
                        mutableStateHolder3.setValue(Boolean.TRUE);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                final SendViewModel viewModel2 = (SendViewModel) this.first;
                final String txId = (String) this.second;
                final Context context = (Context) this.third;
                final NodeConfig networkSettings = viewModel2.networkSettings;
                // Example: a server URL ending in a slash loses it; on testnet a base not already
                // ending in /testnet gains it, so base/ becomes base/testnet and the opened
                // address is base/testnet/tx/ followed by the id.
                String format = TextUtil.trimEnd(networkSettings.serverUrl(), '/');
                if (networkSettings.isTestnet()) {
                    if (!TextUtil.endsWith(format, "/testnet", false)) {
                        format = format + "/testnet";
                    }
                }
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(format + "/tx/" + txId)));
                return UnitValue.INSTANCE;
            }
            case 19: {
                final SendViewModel viewModel3 = (SendViewModel) this.first;
                final Action callback4 = (Action) this.second;
                final MutableStateHolder returnToFormAfterRestore = (MutableStateHolder) this.third;
                // The callback and the return flag fire only when the draft is actually restored.
                if (viewModel3.restoreDraft()) {
                    callback4.invoke();
                    returnToFormAfterRestore.setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                final BackupRepository backupRepository2 = (BackupRepository) this.first;
                final LongStateValue connectedDeviceType = (MutableStateHolder) this.second;
                final MutableStateHolder pendingBiometric = (MutableStateHolder) this.third;
                String readDeviceType = ((WalletUiState) connectedDeviceType.getValue()).deviceType;
                // A blank device type is sent as null rather than as an empty value.
                if (TextUtil.isBlank(readDeviceType)) {
                    readDeviceType = null;
                }

                // A refused request leaves a message in the third holder instead.
                if (!backupRepository2.submit(new FileRequest(readDeviceType))) {
                    pendingBiometric.setValue("Finish the current file selection first");
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                final BackupRepository backupRepository3 = (BackupRepository) this.first;
                final String errBool = (String) this.second;
                final MutableStateHolder pendingDeviceType = (MutableStateHolder) this.third;
                // A refused WIF request leaves its message in the third holder.
                if (!backupRepository3.submit(new WifRequest(errBool))) {
                    pendingDeviceType.setValue("Unlock Tarvel before choosing a WIF file");
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                final Context context2 = (Context) this.first;
                final Txn tx = (Txn) this.second;
                final MutableStateHolder errGen = (MutableStateHolder) this.third;
                // Copies the id only when the flag is currently true, then flips it; from false,
                // one call just sets true, and the next call copies and sets false.
                if ((Boolean) errGen.getValue()) {
                    final Context context3 = context2;
                    ClipboardUtils.copyToClipboard(context3, "Transaction ID", tx.id);
                }
                errGen.setValue(!(Boolean) errGen.getValue());
                return UnitValue.INSTANCE;
            }
            case 23: {
                final ModeController controller = (ModeController) this.first;
                final Runner2 runner2 = (Runner2) this.second;
                final Sink2 sink = (Sink2) this.third;
                final ModeState modeState = (ModeState) controller.modeState.getValue();
                ModeSpec activeMode;
                // An inactive mode state ignores the active mode, which leads to operating mode 0.
                if (modeState.isActive()) {
                    activeMode = (ModeSpec) controller.activeMode.getValue();
                } else {
                    activeMode = null;
                }
                int operationMode;
                // A missing spec gives 0, mode 0 stays 0 and mode 1 stays 1; any other operating
                // mode value reaches run unchanged.
                if (activeMode != null) {
                    operationMode = activeMode.operatingMode;
                    if (operationMode == 1) {
                        operationMode = 1;
                    } else if (operationMode != 0) {
                        if (operationMode == 0 || operationMode == 1) {
                            Log.e("CXCP", "Custom operating mode " + operationMode + " conflicts with standard modes");
                            Failures.illegalState("kotlin.Unit");
                            return null;
                        }
                    } else {
                        operationMode = 0;
                    }
                } else {
                    operationMode = 0;
                }
                // Returns whatever run returns, with the options and parameters maps read at this
                // moment.
                return runner2.run(operationMode, activeMode, false, sink, null, (Map) controller.options.getValue(), (Map) controller.parameters.getValue());
            }
            case 24: {
                final DraftApplier applyDraft = (DraftApplier) this.first;
                final String encoded = (String) this.second;
                final Iterable description = ((UtxoSetState) ((MutableStateHolder) this.third).getValue()).utxos;
                final ArrayList<Object> parse = (ArrayList) new ArrayList();
                // Keeps only UTXOs that are selected and not frozen; a selected but frozen one is
                // dropped.
                for (final Object next : description) {
                    final Utxo utxo = (Utxo) next;
                    if (utxo.selected && !utxo.frozen) {
                        parse.add(next);
                    }
                }
                // Initial capacity is the filtered list's size, or 10 only when no size is
                // available; each kept UTXO adds its outpoint in list order.
                final ArrayList verifyESPlaintext = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(parse, 10));
                final Iterator iterator3 = parse.iterator();
                while (iterator3.hasNext()) {
                    verifyESPlaintext.add(((Utxo) iterator3.next()).outpoint());
                }
                // The encoded draft is applied with the outpoints of the kept UTXOs.
                applyDraft.apply(encoded, verifyESPlaintext);
                return UnitValue.INSTANCE;
            }
            case 25: {
                ExtendedKeyViewModel viewModel = (ExtendedKeyViewModel) this.first;
                DeviceType deviceType = (DeviceType) this.second;
                final MutableStateHolder dialogVisible = (MutableStateHolder) this.third;
                // The enum's name, not the enum value, is passed to the update task along with the
                // wallet id read now.
                final String name2 = deviceType.name();
                final WalletState walletState2 = (WalletState) viewModel.state.getValue();
                final String walletId = walletState2.walletId;
                CoroutineLauncher.launch(ModifierFactory.scopeOf(viewModel), null, null, new WalletStateUpdater(viewModel, walletId, name2, null, 1), 3);
                // The dialog is hidden right after launching, without waiting for the task.
                dialogVisible.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            default: {
                final NetworkStateHolder nsh = (NetworkStateHolder) this.first;
                final WalletEntry wallet = (WalletEntry) this.second;
                MutableStateHolder selection = (MutableStateHolder) this.third;
                // The task runs in the holder's scope with the wallet's id; the selection is
                // cleared straight away rather than after the task finishes.
                final String id = wallet.id;
                CoroutineLauncher.launch(ModifierFactory.scopeOf(nsh), null, null, new NetworkTask(nsh, id, null, 5), 3);
                selection.setValue(null);
                return UnitValue.INSTANCE;
            }
        }
    }
}
