/*
 * Bundles many small callbacks into one Action. A constructor records a kind code and four untyped
 * slots, and invoke() switches on that code, casts the slots to the types the branch expects and
 * runs it. Kinds 12 and 13 have dedicated constructors that place their arguments where those
 * branches read them. Any other kind can only come from the general constructor, whose caller must
 * match slot types to the kind or the casts throw ClassCastException. Kinds 1, 2, 13 and 15 return
 * a built object; every other branch returns Unit.INSTANCE.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import net.tordario.wallet.data.local.entity.SavedSignerEntity;

public final class DispatchTask implements Action {
    /**
     * Selects the branch in invoke(): 0 to 17 each have a case, and every other value, negatives
     * included, runs the default branch.
     */
    public final int kind;
    /**
     * Slots have no fixed meaning; each branch casts them to its own types, and the two dedicated
     * constructors fill them out of parameter order.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Kind 13: the SheetState goes to fourth and the function to third, because case 13 passes the
     * slots to SheetFlowState in the order first, second, fourth, third.
     */
    public DispatchTask(Action runWorkflow, Action onBack, SheetState triggerScanRequest, ActionFunction2 walletPassphrase) {
        this.kind = 13;
        this.first = runWorkflow;
        this.second = onBack;
        this.fourth = triggerScanRequest;
        this.third = walletPassphrase;
    }

    /**
     * Kind 12: the callback goes in third, the list in first, the string in second and the state
     * to clear in fourth, matching how case 12 reads them.
     */
    public DispatchTask(ActionFunction2 onExport, List files, String password, MutableState2 path) {
        this.kind = 12;
        this.third = onExport;
        this.first = files;
        this.second = password;
        this.fourth = path;
    }

    /**
     * Stores slots in argument order and takes the kind as given, with no check against the slot
     * types.
     */
    public DispatchTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Port used when case 3 parses no port, and the mainnet default in case 9, where testnet
        // replaces it with 60002.
        int defaultPort = 50002;
        // These stay null unless case 11 matches the callback type or case 10 obtains a hand-off
        // id.
        FileSelectionCallback fileSelectionCallback = null;
        String handoffId = null;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0: {
                ActionFunction2 onValue = (ActionFunction2) thirdValue;
                ActionFunction2 onFailure = (ActionFunction2) fourthValue;
                ((AtomicBoolean) firstValue).set(true);
                // Case 0: getAndSet empties the reference atomically, so a stored value is
                // delivered at most once even under concurrent calls. If onValue throws, the same
                // value goes to onFailure and the exception itself is dropped.
                Object andSet = ((AtomicReference) secondValue).getAndSet(null);
                if (andSet != null) {
                    try {
                        onValue.invoke(andSet);
                    } catch (Throwable error) {
                        onFailure.invoke(andSet);
                    }
                }
                return unit;
            }
            case 1: {
                // Case 1: builds a CameraPipe from the context, settings, lazily obtained graph,
                // database factory and two config objects of the component, and returns it wrapped
                // in a CameraFactory. Elapsed nanoseconds are divided by 1,000,000, so 2,500,000
                // formats as "2.500 ms".
                Context context = (Context) firstValue;
                CameraSettings cameraSettings = (CameraSettings) secondValue;
                CameraComponent cameraComponent = (CameraComponent) thirdValue;
                DatabaseFactory databaseFactory = (DatabaseFactory) fourthValue;
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long nanoTime = SystemClock.elapsedRealtimeNanos();
                CameraGraph cameraGraph = (CameraGraph) ((LazyValue) cameraComponent.b).getValue();
                CameraPipe cameraPipe = new CameraPipe(context, cameraSettings, cameraGraph, databaseFactory, (CameraConfigSource) cameraComponent.g, (CameraConfigRepo) cameraComponent.f);
                CameraFactory cameraFactory = new CameraFactory(cameraPipe);
                if (LogGate.isLoggable(3, "CXCP")) {
                    String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - nanoTime) / 1000000.0d)}, 1));
                }
                Trace.endSection();
                return cameraFactory;
            }
            case 2: {
                CameraPipeSetup cameraPipeSetup = (CameraPipeSetup) firstValue;
                Context context = (Context) secondValue;
                CameraSettings cameraSettings = (CameraSettings) thirdValue;
                CameraLifecycle cameraLifecycle = (CameraLifecycle) fourthValue;
                CameraGraph cameraGraph;
                // Case 2: the finally closes this trace section even when building the graph
                // throws; the exception then propagates and nothing is returned.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long nanoTime = SystemClock.elapsedRealtimeNanos();
                    Context appContext = AppContexts.a(context);
                    Executor executor = cameraSettings.a;
                    SerialExecutor serialExecutor = new SerialExecutor(executor);
                    CameraThreads cameraThreads = new CameraThreads(serialExecutor, 119);
                    DatabaseFactory databaseFactory = cameraPipeSetup.a;
                    CameraDefaults cameraDefaults = new CameraDefaults((CameraLimits) databaseFactory.first, (DatabaseFactory) databaseFactory.second, cameraLifecycle);
                    cameraGraph = CameraPipeFactory.create(new CameraPipeInit(appContext, cameraThreads, cameraDefaults));
                    if (LogGate.isLoggable(3, "CXCP")) {
                        String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - nanoTime) / 1000000.0d)}, 1));
                    }
                } finally {
                    Trace.endSection();
                }
                return cameraGraph;
            }
            case 3: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) firstValue;
                MutableState2 hostState = (MutableState2) secondValue;
                MutableState2 portState = (MutableState2) thirdValue;
                MutableState2 toggleState = (MutableState2) fourthValue;
                String host = (String) hostState.getValue();
                // Case 3: when StringParsing.toIntOrNull returns null, 50002 is used; a parsed
                // value such as 50001 is used as is.
                Integer port = StringParsing.toIntOrNull((String) portState.getValue());
                int resolvedPort = port != null ? port.intValue() : defaultPort;
                boolean booleanValue = ((Boolean) toggleState.getValue()).booleanValue();
                MutableStateFlow stateFlow = coroutineScopeHolder.c;
                Object current;
                // Retry until the state update is applied atomically.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, new AddressResolveState(null, true)));
                // The resolving state is published before the job is launched, so any state the
                // job writes later lands after it.
                CoroutineLauncher.launch(ViewModelScopes.lifecycleScope(coroutineScopeHolder), null, null, new AddressResolveJob(resolvedPort, coroutineScopeHolder, null, host, booleanValue), 3);
                return unit;
            }
            case 4: {
                Action action = (Action) firstValue;
                WalletSessionController sessionController = (WalletSessionController) secondValue;
                Action fallback = (Action) thirdValue;
                MutableState2 walletState = (MutableState2) fourthValue;
                // Case 4: the action always runs first, then exactly one of the controller call or
                // the fallback, chosen by whether the state's e exceeds 1.
                action.invoke();
                if (((WalletState) walletState.getValue()).e > 1) {
                    sessionController.g();
                } else {
                    fallback.invoke();
                }
                return unit;
            }
            case 5: {
                Action action = (Action) firstValue;
                NfcSessionController sessionController = (NfcSessionController) secondValue;
                ActionFunction2 callback = (ActionFunction2) thirdValue;
                MutableState2 visibleState = (MutableState2) fourthValue;
                action.invoke();
                visibleState.setValue(Boolean.FALSE);
                sessionController.b(callback);
                return unit;
            }
            case 6: {
                Float start = (Float) firstValue;
                RangeState rangeState = (RangeState) secondValue;
                Float end = (Float) thirdValue;
                RangeOwner rangeOwner = (RangeOwner) fourthValue;
                // Case 6: Float.equals makes a repeat call with the same range a no-op, treats NaN
                // as equal to NaN and treats 0.0 as different from -0.0. A change stores the
                // bounds, creates a fresh job for them and marks the state ready but not enabled.
                if (!start.equals(rangeState.start) || !end.equals(rangeState.end)) {
                    rangeState.start = start;
                    rangeState.end = end;
                    rangeState.job = new AddressResolveCoroutine(rangeOwner, CollectionUtils.DEFAULT_SERIALIZER, rangeState.start, rangeState.end, null);
                    rangeState.holder.b.setValue(Boolean.TRUE);
                    rangeState.enabled = false;
                    rangeState.ready = true;
                }
                return unit;
            }
            case 7: {
                SheetFlowState sheetFlowState = (SheetFlowState) firstValue;
                sheetFlowState.d = (ScanScope) secondValue;
                sheetFlowState.e = (ScanScope) thirdValue;
                sheetFlowState.b = (ScanScope) fourthValue;
                return unit;
            }
            case 8: {
                SheetFlowState sheetFlowState = (SheetFlowState) firstValue;
                CoroutineScope coroutineScope = (CoroutineScope) secondValue;
                ScanUseCase scanUseCase = (ScanUseCase) thirdValue;
                Action onHidden = (Action) fourthValue;
                // Case 8: when the sheet is Expanded and has a PartiallyExpanded entry, the scan
                // task and a ServiceCallCoroutine with 0 are launched with no order between them.
                // Otherwise only the one with 1 is launched, and a Callback built from onHidden is
                // registered through Job.invokeOnCompletion, which runs once that job ends for any
                // reason.
                if (((SheetState) ((MutableState) sheetFlowState.c.g).getValue()) == SheetState.Expanded && sheetFlowState.c.d().a.containsKey(SheetState.PartiallyExpanded)) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new WalletCoroutineTask(scanUseCase, null, 22), 3);
                    CoroutineLauncher.launch(coroutineScope, null, null, new ServiceCallCoroutine(sheetFlowState, null, 0), 3);
                } else {
                    CoroutineLauncher.launch(coroutineScope, null, null, new ServiceCallCoroutine(sheetFlowState, null, 1), 3).invokeOnCompletion(new Callback(1, onHidden));
                }
                return unit;
            }
            case 9: {
                BackupViewModel backupViewModel = (BackupViewModel) firstValue;
                Action onDone = (Action) secondValue;
                MutableState2 testnetState = (MutableState2) thirdValue;
                MutableState2 visibleState = (MutableState2) fourthValue;
                boolean testnet = ((Boolean) testnetState.getValue()).booleanValue();
                NodeConfig nodeConfig = backupViewModel.b;
                // Case 9: only a non-custom server whose port differs from the network default is
                // replaced. Moving to testnet from a non-custom server on 50002 installs the
                // default host on 60002; a custom server keeps its host and port.
                nodeConfig.setNetwork(testnet ? "testnet" : "mainnet");
                ElectrumConfig current = nodeConfig.server();
                if (!current.isCustom) {
                    if (testnet) {
                        defaultPort = 60002;
                    }
                    if (current.port != defaultPort) {
                        nodeConfig.setElectrumConfig(new ElectrumConfig("electrum.blockstream.info", defaultPort, true, false, false, 48));
                    }
                }
                // Re-read so the UI shows what is actually stored, whether or not it was just
                // rewritten.
                ElectrumConfig updated = nodeConfig.server();
                int port = updated.port;
                String host = updated.serverUrl;
                MutableStateFlow uiStateFlow = backupViewModel.i;
                while (true) {
                    Object value = uiStateFlow.getValue();
                    NodeSettingsUiState uiState = (NodeSettingsUiState) value;
                    String address = host + ":" + port;
                    boolean custom = updated.d;
                    if (uiStateFlow.compareAndSet(value, NodeSettingsUiState.copy(uiState, custom, address, custom ? StringUtils.removePrefix(StringUtils.removePrefix(host, "ssl://"), "tcp://") : "", String.valueOf(port), updated.c, null, false, null, false, null, false, null, false, false, false, testnet, false, false, null, null, false, false, null, null, null, false, null, false, false, null, false, null, false, null, null, null, -32800, 15))) {
                        break;
                    }
                }
                visibleState.setValue(Boolean.FALSE);
                onDone.invoke();
                return unit;
            }
            case 10: {
                PhoneSignerViewModel viewModel = (PhoneSignerViewModel) firstValue;
                Context context = (Context) secondValue;
                BackupRepository backupRepository = (BackupRepository) thirdValue;
                String label = (String) fourthValue;
                MutableStateFlow stateFlow = viewModel.d;
                SigningUiState signingUiState = (SigningUiState) stateFlow.getValue();
                long sessionId;
                // Case 10: export starts only when flags i and j are false, a, b and the view
                // model's f are non-blank, and the session id g is positive. Otherwise the state
                // gets an error message and handoffId stays null, so the toast below shows as
                // well.
                if (!signingUiState.i && !signingUiState.j && !StringUtils.isBlank(signingUiState.a) && !StringUtils.isBlank(signingUiState.b) && !StringUtils.isBlank(viewModel.f) && (sessionId = viewModel.g) > 0L) {
                    try {
                        handoffId = viewModel.b.e(signingUiState.a, viewModel.f, signingUiState.b, "PHONE_SIGNER", sessionId, PhoneExportType.PHONE_EXPORT);
                    } catch (Throwable error) {
                        // A throwing request likewise leaves handoffId null after recording its
                        // message, so the toast also shows.
                        Object value;
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SigningUiState.a((SigningUiState) value, null, null, false, false, false, null, "Another signing hand-off is already pending", 2047))) {
                        }
                    }
                } else {
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SigningUiState.a((SigningUiState) value, null, null, false, false, false, null, "No idle PSBT session is available for export", 2047))) {
                    }
                }
                if (handoffId == null) {
                    Toast.makeText(context, "Could not secure the signing hand-off", 0).show();
                } else {
                    // The file name keeps the label's first eight characters: "Savings wallet"
                    // gives "Savings _phone_signed.psbt". If the repository refuses, the new id
                    // goes to viewModel.b.c before the toast.
                    String exportName = StringUtils.take(8, label).concat("_phone_signed.psbt");
                    if (!backupRepository.b(new FileSelectionResult(label, exportName, handoffId))) {
                        viewModel.b.c(handoffId);
                        Toast.makeText(context, "Finish the current file selection first", 0).show();
                    }
                }
                return unit;
            }
            case 11: {
                Action action = (Action) firstValue;
                MutableState2 selectionState = (MutableState2) secondValue;
                BackupRepository backupRepository = (BackupRepository) thirdValue;
                PhoneSignerViewModel viewModel = (PhoneSignerViewModel) fourthValue;
                // Case 11: a FileSelectionCallback's session id is passed to viewModel.b.c along
                // with a cancellation message; other callback types skip that, yet the repository
                // still receives selection.a. The action runs in every case, even with no pending
                // selection.
                PendingFileSelection selection = (PendingFileSelection) selectionState.getValue();
                if (selection != null) {
                    ComposeUiSupport callback = selection.c;
                    if (callback instanceof FileSelectionCallback) {
                        fileSelectionCallback = (FileSelectionCallback) callback;
                    }
                    if (fileSelectionCallback != null) {
                        viewModel.b.c(fileSelectionCallback.sessionId);
                        viewModel.c("File selection was cancelled");
                    }
                    backupRepository.a(selection.a);
                }
                action.invoke();
                return unit;
            }
            // Case 12: the callback gets ListUtils.plus of the list and the string, then the text
            // state is reset to an empty string.
            case 12: {
                ((ActionFunction2) thirdValue).invoke(ListUtils.plus((List) firstValue, (String) secondValue));
                ((MutableState2) fourthValue).setValue("");
                return unit;
            }
            case 13: {
                Action action = (Action) firstValue;
                return new SheetFlowState(action, (Action) secondValue, (SheetState) fourthValue, (ActionFunction2) thirdValue);
            }
            case 14: {
                SignerVaultViewModel signerVaultViewModel = (SignerVaultViewModel) firstValue;
                SavedSignerEntity savedSignerEntity = (SavedSignerEntity) secondValue;
                ActionFunction2 onResult = (ActionFunction2) thirdValue;
                ((MutableState2) fourthValue).setValue(null);
                // Case 14: the fourth state is cleared to null before the delete coroutine is
                // launched in the view model's scope with the signer's id.
                String id = savedSignerEntity.getId();
                CoroutineLauncher.launch(ViewModelScopes.lifecycleScope(signerVaultViewModel), null, null, new SignerDeleteCoroutine(signerVaultViewModel, onResult, id, null), 3);
                return unit;
            }
            case 15: {
                SignerPanelState signerPanelState = (SignerPanelState) firstValue;
                PanelScope scope = (PanelScope) secondValue;
                ActionFunction2 onScan = (ActionFunction2) thirdValue;
                ActionFunction2 onError = (ActionFunction2) fourthValue;
                return new SignerPanelCoroutine(signerPanelState, scope, onScan, onError);
            }
            case 16: {
                SeedPhraseViewModel seedPhraseViewModel = (SeedPhraseViewModel) firstValue;
                BiometricHost biometricHost = (BiometricHost) secondValue;
                Context context = (Context) thirdValue;
                // Case 16: when the state's e is false, seedPhraseViewModel.a() runs with no
                // prompt. Otherwise a prompt is shown only if a biometric host exists and
                // BiometricAuth.canAuthenticate passes.
                if (!((SeedPhraseUiState) ((MutableState2) fourthValue).getValue()).e) {
                    seedPhraseViewModel.a();
                } else if (biometricHost != null && BiometricAuth.canAuthenticate(context)) {
                    BiometricAuth.authenticate(biometricHost, "Authenticate to view seed phrase", "Verify your identity to access sensitive data", new ViewModelCallback(seedPhraseViewModel, 3), new ViewModelHandler(seedPhraseViewModel, 8), null, false);
                } else {
                    // Failing that, API levels below 30 get the longer enrollment message and
                    // later ones the shorter one, which the retry loop stores on the UI state.
                    String message = Build.VERSION.SDK_INT < 30 ? "Cryptographic authentication on Android 8-10 requires an enrolled strong biometric. Enroll a strong biometric in Android settings, then retry. A Harbor app PIN does not replace per-action Android authentication." : "Configure a strong biometric or device credential in Android settings, then retry.";
                    MutableStateFlow stateFlow = seedPhraseViewModel.d;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SeedPhraseUiState.a((SeedPhraseUiState) value, null, false, message, false, 23))) {
                    }
                }
                return unit;
            }
            case 17: {
                Action action = (Action) firstValue;
                BackupRepository backupRepository = (BackupRepository) secondValue;
                String label = (String) thirdValue;
                MutableState2 errorState = (MutableState2) fourthValue;
                // Case 17: the action runs before the import is queued, so a refusal only adds the
                // error text.
                action.invoke();
                if (!backupRepository.b(new WalletLabelImport(label))) {
                    errorState.setValue("Finish the current file selection first");
                }
                return unit;
            }
            default: {
                ExtendedKeyViewModel extendedKeyViewModel = (ExtendedKeyViewModel) firstValue;
                MultisigKeystoreInfo keystoreInfo = (MultisigKeystoreInfo) secondValue;
                MutableState2 inputState = (MutableState2) thirdValue;
                MutableState2 dialogState = (MutableState2) fourthValue;
                String keystoreId = keystoreInfo.a;
                String input = (String) inputState.getValue();
                String walletId = ((ExtendedKeyUiState) extendedKeyViewModel.e.getValue()).a;
                // Default: the input is trimmed and capped at 64 characters, so "  abc  " becomes
                // "abc".
                String trimmed = StringUtils.take(64, StringUtils.trim(input).toString());
                if (!StringUtils.isBlank(walletId) && !StringUtils.isBlank(keystoreId) && !StringUtils.isBlank(trimmed)) {
                    CoroutineLauncher.launch(ViewModelScopes.lifecycleScope(extendedKeyViewModel), null, null, new NfcSessionJob(extendedKeyViewModel, keystoreId, walletId, trimmed, null, 1), 3);
                }
                // The dialog state is cleared whether or not the job was launched, so blank ids or
                // blank input close it without effect.
                dialogState.setValue(null);
                return unit;
            }
        }
    }
}
