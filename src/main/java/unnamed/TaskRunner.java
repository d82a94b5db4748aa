/*
 * A single Action that holds a case number, a target and an argument. invoke switches on the case,
 * casts both objects to the types that case expects, and does one small job: removing listeners,
 * writing a holder, updating state, launching a coroutine, or searching a slot table. Most cases
 * return UnitValue.INSTANCE. Case 8 returns Boolean.TRUE, case 13 returns a ComposeResult and case
 * 18 returns a PackedLong. Any case number outside 0 to 28 takes the wallet-selection branch.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunner implements Action {
    /**
     * Selects the branch in invoke. target and argument must have the types that this branch casts
     * to, or invoke throws ClassCastException.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    public TaskRunner(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        FoundPosition current = null;
        switch (caseId) {
            case 0: {
                AccessibilityListener accessibilityListener = (AccessibilityListener)this.target;
                AccessibilityManager accessibilityManager = (AccessibilityManager)this.argument;
                // The state listener is always removed. The touch-exploration listener is removed
                // only if one was set, and the callback only on SDK 33 or newer when it is
                // non-null.
                accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener);
                if (accessibilityListener.touchListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(accessibilityListener.touchListener);
                }
                if (Build.VERSION.SDK_INT >= 33 && accessibilityListener.callback != null) {
                    AccessibilityHelper.unregister(accessibilityManager, TextLayoutApi.wrap(accessibilityListener.callback));
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((ClearStateAction)this.target).invoke((StateEvent)this.argument);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((MutableHolder)this.target).value = ((Action)this.argument).invoke();
                return UnitValue.INSTANCE;
            }
            case 3: {
                ((EventReceiver)this.target).accept(this.argument);
                return UnitValue.INSTANCE;
            }
            case 4: {
                DrawContext drawContext = (DrawContext)this.target;
                Object cleanupToken = this.argument;
                // Clears owner only while it is still this token, so a cleanup that runs after
                // another owner took over leaves the newer owner in place.
                if (drawContext.owner == cleanupToken) {
                    drawContext.owner = null;
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                ((ActionHolder)this.target).action = (Action)this.argument;
                return UnitValue.INSTANCE;
            }
            case 6: {
                ValueNode valueNode = (ValueNode)this.target;
                NodeDrawScope drawScope = (NodeDrawScope)this.argument;
                // Rebuilds the outline from the current canvas size and layout direction, so it
                // follows any resize or direction change of the draw scope.
                valueNode.outline = valueNode.settings.createPath(drawScope.canvasScope.getSize(), drawScope.getLayoutDirection(), drawScope);
                return UnitValue.INSTANCE;
            }
            case 7: {
                TextValue textValue = (TextValue)this.target;
                MutableValue mutableValue = (MutableValue)this.argument;
                // Only selection and composition are compared. The new value is written only when
                // one of them differs from the stored value, so an equal value causes no state
                // write.
                if (!TextSpan.sameRange(textValue.selection, ((TextValue)mutableValue.getValue()).selection) || !ObjectChecks.areEqual(textValue.composition, ((TextValue)mutableValue.getValue()).composition)) {
                    mutableValue.setValue(textValue);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                CoroutineScope taskScope = (CoroutineScope)this.target;
                GestureHandler gestureHandler = (GestureHandler)this.argument;
                // Launches the gesture work in the given scope and returns TRUE instead of Unit.
                CoroutineLauncher.launch(taskScope, null, null, new ContinuationFactory(gestureHandler, null, 0), 3);
                return Boolean.TRUE;
            }
            case 9: {
                ((CameraManager)this.target).unregisterAvailabilityCallback((CameraCallback)this.argument);
                return UnitValue.INSTANCE;
            }
            case 10: {
                CameraWatcher cameraWatcher = (CameraWatcher)this.target;
                CameraAvailabilityListener cameraAvailabilityListener = (CameraAvailabilityListener)this.argument;
                cameraWatcher.manager.unregisterAvailabilityCallback(cameraAvailabilityListener);
                return UnitValue.INSTANCE;
            }
            case 11: {
                ((CameraManager)this.target).unregisterAvailabilityCallback((CameraAvailabilityListener)this.argument);
                return UnitValue.INSTANCE;
            }
            case 12: {
                ViewStateHolder viewStateHolder = (ViewStateHolder)this.target;
                WalletNavigator walletNavigator = (WalletNavigator)this.argument;
                WalletNavigateCallback navigateCallback = new WalletNavigateCallback(walletNavigator, 5);
                // Runs SuspendAction in the holder's own scope, with a callback that wraps the
                // navigator.
                CoroutineLauncher.launch(ModifierFactory.scopeOf(viewStateHolder), null, null, new SuspendAction(viewStateHolder, navigateCallback, null, 22), 3);
                return UnitValue.INSTANCE;
            }
            case 13: {
                ComposeRequest composeRequest = (ComposeRequest)this.target;
                Object owner = this.argument;
                ComposerHost composer = composeRequest.composer;
                GroupTable slotTable = composer.slotTable;
                GroupReader reader = slotTable.openReader();
                // Find the first group node or slot that holds the owner, directly or through a scope reference
                try {
                    int next;
                    // Walks the groups in table order and stops at the first match. A node-start
                    // group first checks its node object. An unlabeled break leaves this loop, so
                    // a node match records a null slot. A non-matching node falls through to the
                    // slot scan of the same group.
                    search : for (int i = 0; i < slotTable.groupCount; i = next) {
                        nodeCheck : {
                            if (reader.isNodeStart(i)) {
                                Object obj = reader.objectAt(i);
                                if (obj != owner) {
                                    RecomposeScopeRef scopeRef;
                                    if (obj instanceof RecomposeScopeRef) {
                                        scopeRef = (RecomposeScopeRef)obj;
                                    } else {
                                        scopeRef = null;
                                    }
                                    // A match is either the owner itself or a RecomposeScopeRef
                                    // whose owner is the owner. Any other object, including null,
                                    // fails the match.
                                    if ((scopeRef != null ? scopeRef.owner : null) != owner) {
                                        break nodeCheck;
                                    }
                                }
                                current = new FoundPosition(i, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int anchorIndex = GroupArrays.groupAnchor(groups, i);
                        next = i + 1;
                        // Each group record spans five ints, and field 4 holds the start of its
                        // slot data. The slot count is the next group's start, or dataEnd for the
                        // last group, minus this group's anchor. For example, anchor 10 and next
                        // start 13 give slots 0 to 2.
                        int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.dataEnd) - anchorIndex;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object obj = reader.slotAt(i, slot);
                            if (obj != owner) {
                                RecomposeScopeRef scopeRef;
                                if (obj instanceof RecomposeScopeRef) {
                                    scopeRef = (RecomposeScopeRef)obj;
                                } else {
                                    scopeRef = null;
                                }
                                if ((scopeRef != null ? scopeRef.owner : null) != owner) {
                                    slot++;
                                    continue;
                                }
                            }
                            current = new FoundPosition(i, slot);
                            break search;
                        }
                    }
                }
                finally {
                    // The reader is closed even if the scan throws, and before a second reader is
                    // opened for the path.
                    reader.close();
                }
                List list;
                if (current != null) {
                    int group = current.group;
                    Integer slot = current.slot;
                    GroupReader pathReader = slotTable.openReader();
                    ArrayList path;
                    try {
                        // Builds the path to the found group and slot. The trailing entries of the
                        // composer are appended after it. With no match, the result holds an empty
                        // list.
                        path = SlotPaths.collect(pathReader, group, slot);
                    }
                    finally {
                        pathReader.close();
                    }
                    list = ListUtils.concat(path, composer.trailingEntries());
                } else {
                    list = EmptyList.INSTANCE;
                }
                return new ComposeResult(list, composer.details);
            }
            case 14: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)this.target;
                Action action = (Action)this.argument;
                ResultCallback resultCallback = new ResultCallback(1, action);
                // Starts SuspendWork in the holder's scope, with a ResultCallback that wraps the
                // given action.
                CoroutineLauncher.launch(ModifierFactory.scopeOf(coroutineScopeHolder), null, null, new SuspendWork(coroutineScopeHolder, resultCallback, null, 5), 3);
                return UnitValue.INSTANCE;
            }
            case 15: {
                ConfigInput configInput = (ConfigInput)this.target;
                ((MutableValue)this.argument).setValue(configInput);
                return UnitValue.INSTANCE;
            }
            case 16: {
                SignerVaultViewModel signerVaultViewModel = (SignerVaultViewModel)this.target;
                ActionFunction2 actionFunction2 = (ActionFunction2)this.argument;
                // getClass() throws NullPointerException on a null action, so a null action fails
                // here before anything is launched.
                actionFunction2.getClass();
                // The wallet task is launched only when validate() passes. Otherwise nothing
                // happens.
                if (signerVaultViewModel.validate()) {
                    CoroutineLauncher.launch(ModifierFactory.scopeOf(signerVaultViewModel), null, null, new WalletTaskCoroutine2(signerVaultViewModel, actionFunction2, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                ViewStateHolder viewStateHolder = (ViewStateHolder)this.target;
                DescriptorFactoryHolder descriptorFactoryHolder = (DescriptorFactoryHolder)this.argument;
                descriptorFactoryHolder.getClass();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewStateHolder.state;
                Object viewState = stateFlow.getValue();
                // Compare-and-set loop: it copies the latest state with the new descriptor
                // factory. If another writer changed the flow between the read and the set, it
                // rereads and retries, so the other writer's change is kept.
                while (!stateFlow.compareAndSet(viewState, ViewState.copy((ViewState)viewState, null, 0, null, false, null, descriptorFactoryHolder, 31))) {
                    viewState = stateFlow.getValue();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                FutureResult futureResult = (FutureResult)this.target;
                TextStyleRef textStyleRef = (TextStyleRef)((Action)this.argument).invoke();
                // The style is computed lazily by the argument action, then resolved, and the
                // resulting long is unwrapped into a PackedLong.
                return new PackedLong(DeviceChecks.unwrapLong(futureResult.resolve(textStyleRef)));
            }
            case 19: {
                ((CursorHolder)this.target).closer.invoke((CursorCloser)this.argument);
                return UnitValue.INSTANCE;
            }
            case 20: {
                ((AccountViewModel)this.target).handle((Response)this.argument, false);
                return UnitValue.INSTANCE;
            }
            case 21: {
                BackupViewModel backupViewModel = (BackupViewModel)this.target;
                ConfigInput configInput = (ConfigInput)this.argument;
                String host = configInput.host;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = backupViewModel.uiState;
                // Tor is used if the current state already asks for it for the server, or if the
                // host needs it.
                boolean useTor = ((UiState7)stateFlow.getValue()).useServerTor || HostChecks.needsTor(host);
                ElectrumConfig electrumConfig = new ElectrumConfig(host, configInput.port, configInput.useSsl, false, useTor, 16);
                backupViewModel.nodeConfig.setElectrumConfig(electrumConfig);
                Object uiState = stateFlow.getValue();
                // Shows the server as host, a colon, then the port. For example, host h with port
                // 50001 gives "h:50001". The label is derived from the same config that was just
                // saved.
                while (!stateFlow.compareAndSet(uiState, UiState7.copy((UiState7)uiState, false, new StringBuilder(host).append(":").append(configInput.port).toString(), null, null, false, null, true, null, false, null, false, null, false, false, false, false, false, false, null, null, false, false, null, null, null, false, null, useTor, false, backupViewModel.serverLabel(electrumConfig), false, null, false, null, null, null, -671088707, 15))) {
                    uiState = stateFlow.getValue();
                }
                // The name refresh starts only after both the config and the UI state have been
                // updated.
                CoroutineLauncher.launch(ModifierFactory.scopeOf(backupViewModel), null, null, new HardwareWalletNameRefresher(backupViewModel, null, 6), 3);
                return UnitValue.INSTANCE;
            }
            case 22: {
                BackupViewModel backupViewModel = (BackupViewModel)this.target;
                MutableValue mutableValue = (MutableValue)this.argument;
                // Blank input is ignored and left in the field. Otherwise the normalized text is
                // applied, then the field is cleared.
                if (!StringHelpers.isBlank((String)mutableValue.getValue())) {
                    backupViewModel.applyInput(StringHelpers.normalize((String)mutableValue.getValue()).toString());
                    mutableValue.setValue("");
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                ((MutableHolder)this.target).value = ColorResolver.resolve((ColorSource)this.argument, ColorDefaults.DEFAULT);
                return UnitValue.INSTANCE;
            }
            case 24: {
                SlotTitleCallback slotTitleCallback = (SlotTitleCallback)this.target;
                LongStateValue longStateValue = (LongStateValue)this.argument;
                Number number = ((SlotState)longStateValue.getValue()).slotIndex;
                // The index is shown one-based, so slot index 0 gives slot 1. A null index gives
                // the prefix alone.
                String label = number != null ? "SATSCARD slot " + (number.longValue() + 1L) : "SATSCARD";
                slotTitleCallback.handle(((SlotState)longStateValue.getValue()).title, label);
                return UnitValue.INSTANCE;
            }
            case 25: {
                ((ActionFunction2)this.target).invoke((DeviceInfo)this.argument);
                return UnitValue.INSTANCE;
            }
            case 26: {
                List list = (List)this.target;
                NetworkResult networkResult = (NetworkResult)this.argument;
                int i = networkResult.select();
                // Moves the selection one step and wraps around: with three entries, selection 2
                // becomes 0. The list must not be empty, since the remainder by zero throws
                // ArithmeticException.
                networkResult.select((i + 1) % list.size());
                return UnitValue.INSTANCE;
            }
            case 27: {
                PsbtSigningViewModel controller = (PsbtSigningViewModel)this.target;
                String walletId = (String)this.argument;
                Object lock = controller.lock;
                SigningSession signingSession;
                String signedPsbt = null;
                boolean launchBroadcast = false;
                // The checks run under the controller's lock in a fixed order. The first one that
                // fails writes its error message into uiState, and nothing is launched.
                synchronized (lock) {
                    UiState8 uiState = (UiState8)controller.uiState.getValue();
                    signingSession = controller.currentSigning;

                    // The request must name a non-blank wallet that matches both the UI state and
                    // the current signing session. A null session always fails this check.
                    if (StringHelpers.isBlank(walletId) || !walletId.equals(uiState.walletId) || !ObjectChecks.areEqual(signingSession != null ? signingSession.walletId : null, walletId)) {
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = controller.uiState;
                        Object value = stateFlow.getValue();

                        while (!stateFlow.compareAndSet(value, UiState8.copy((UiState8)value, null, "Security: broadcast request does not belong to the active wallet", false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)))
                        {
                            value = stateFlow.getValue();
                        }
                    }
                    else if ((signedPsbt = uiState.signedPsbtBase64) == null || StringHelpers.isBlank(signedPsbt) || !uiState.readyToBroadcast) {
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = controller.uiState;
                        Object value = stateFlow.getValue();

                        while (!stateFlow.compareAndSet(value, UiState8.copy((UiState8)value, null, "Collect enough signatures before broadcasting", false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)))
                        {
                            value = stateFlow.getValue();
                        }
                    }
                    else if (!controller.busy.compareAndSet(false, true)) {
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = controller.uiState;
                        Object value = stateFlow.getValue();

                        while (!stateFlow.compareAndSet(value, UiState8.copy((UiState8)value, null, "A signer operation is already in progress", false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)))
                        {
                            value = stateFlow.getValue();
                        }
                    }
                    else {
                        launchBroadcast = true;
                    }
                }
                // The broadcast is started outside the lock
                if (launchBroadcast) {
                    // The session and the signed data captured under the lock are the ones passed
                    // to the broadcast task.
                    CoroutineLauncher.launch(ModifierFactory.scopeOf(controller), null, null, new TxBroadcastLambda(controller, signingSession, walletId, signedPsbt, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                PsbtSigningViewModel controller = (PsbtSigningViewModel)this.target;
                SigningSession signingSession = (SigningSession)this.argument;
                controller.startBroadcast(signingSession);
                return UnitValue.INSTANCE;
            }
            default:
                ((WalletViewModel)this.target).selectWallet((String)this.argument);
                return UnitValue.INSTANCE;
        }
    }
}
