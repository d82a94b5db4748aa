/*
 * Hosts the wallet's single screen and gates it behind the app lock: onCreate sets up edge-to-edge
 * drawing, touch filtering and the composed UI, then reads the lock mode to decide whether a
 * session starts at once. Two shared state holders, authRequired and biometricAvailable, carry the
 * lock state that onResume, the biometric prompt and the intent handler read and update. Incoming
 * NFC intents are forwarded into two tag flows, but only while no authentication is pending and
 * the security coordinator reports READY and unlocked. The picker result path re-checks the
 * coordinator before releasing a recorded file selection. Injected collaborators must be set
 * before the getters run, or those getters throw.
 */
package net.tordario.wallet.ui;

import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import net.tordario.wallet.R;

import unnamed.AppLogger;
import unnamed.AppProcessSecurityCoordinator;
import unnamed.AuthenticatorLevel;
import unnamed.BackCallbackHandler;
import unnamed.BackupAction;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.BiometricAuth;
import unnamed.BiometricHost;
import unnamed.ButtonRow;
import unnamed.CancelAction;
import unnamed.ComposeHostView;
import unnamed.ComposeUiSupport;
import unnamed.ContentLambda;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.DispatcherProvider;
import unnamed.DrawContext;
import unnamed.EdgeToEdgeConfig;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImplApi28;
import unnamed.EdgeToEdgeImplApi29;
import unnamed.EdgeToEdgeImplApi30;
import unnamed.EdgeToEdgeImplApi35;
import unnamed.EdgeUtils;
import unnamed.ErrorAction;
import kotlin.coroutines.CoroutineContext;
import unnamed.Failure;
import unnamed.FileSelectionResult;
import unnamed.InsetsTrackerView;
import unnamed.LayoutParamsHolder;
import unnamed.LazyLayoutKey;
import unnamed.LifecycleBinding;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleScope;
import unnamed.LifecycleState;
import unnamed.Authorization;
import unnamed.MainActivityInjector;
import unnamed.MainDispatchers;
import unnamed.MutableState;
import unnamed.NfcPayloadCodec;
import unnamed.NodeConfig;
import unnamed.PendingRequest;
import unnamed.PickerBroker;
import unnamed.PickerDelegate;
import unnamed.ResultBinding;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultRegistry;
import kotlinx.coroutines.CompletableJob;
import unnamed.SavedStateOwners;
import unnamed.ScopeHolder;
import unnamed.ScrimDetector;
import unnamed.SecureRecord;
import unnamed.SecureStatus;
import unnamed.SuspendWork;
import unnamed.SystemBarStyle;
import unnamed.TagChannel;
import unnamed.TapsignerHelpers;
import unnamed.TaskDispatcher;
import unnamed.ViewModelKey;
import unnamed.ViewModelStoreOwners;
import unnamed.ViewTreeSupport;
import unnamed.WalletCoroutineTask;

@AndroidEntryPoint
public final class MainActivity extends BiometricHost implements GeneratedComponentManagerHolder {

    /**
     * Declared but not read anywhere in this class.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Created lazily by componentManager; volatile so the unlocked first check there sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Monitor used only to serialise creation of the component manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Starts as TRUE so the UI stays locked until onCreate has read the lock mode; set back to
     * TRUE by onResume, promptBiometricUnlock and picker checks when the lock cannot be confirmed.
     */
    public final MutableState authRequired;
    /**
     * Starts as FALSE and is refreshed from isBiometricAvailable in onCreate, onResume and
     * promptBiometricUnlock.
     */
    public final MutableState biometricAvailable;
    public final BackCallbackHandler backCallbackHandler;
    /**
     * Guard that makes startSession run its launch work at most once per activity instance.
     */
    public boolean sessionStarted;

    public AppProcessSecurityCoordinator appProcessSecurityCoordinator;
    public PickerBroker pickerBroker;
    public NodeConfig settingsManager;
    /**
     * Receives text decoded from NDEF messages in onNewIntent; ndefTagChannel wraps it for
     * readers.
     */
    public final MutableSharedFlow ndefTagFlow;
    public final TagChannel ndefTagChannel;
    /**
     * Receives raw NFC Tag objects from onNewIntent; nfcTagChannel wraps it for readers.
     */
    public final MutableSharedFlow nfcTagFlow;
    public final TagChannel nfcTagChannel;
    public final ResultLauncher pickerLauncher;
    public PickerDelegate pickerDelegate;

    /**
     * Fields are built here because result registration is only allowed before the activity
     * reaches STARTED.
     */
    public MainActivity() {
        addOnContextAvailableListener(new MainActivityInjector(this));
        authRequired = AppLogger.stateOf(Boolean.TRUE);
        biometricAvailable = AppLogger.stateOf(Boolean.FALSE);
        backCallbackHandler = new BackCallbackHandler(this);

        ResultContract contract = new ResultContract(2);
        ResultCallback callback = new ResultCallback(this, 8);
        ResultRegistry registry = this.activityResultRegistry;
        // Each registration takes a fresh request number, so two registrations never share a key.
        String key = "activity_rq#" + this.nextRequestCode.getAndIncrement();
        LinkedHashMap bindings = registry.keyToLifecycleBindings;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Result callbacks must be registered before the activity reaches STARTED
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        // Registers the key before looking up its binding; an existing binding for the key is
        // reused, otherwise a new one is tied to this activity's lifecycle.
        registry.registerKey(key);
        LifecycleBinding binding = (LifecycleBinding) bindings.get(key);
        if (binding == null) {
            binding = new LifecycleBinding(lifecycle);
        }
        ResultBinding observer = new ResultBinding(registry, key, callback, contract);
        binding.lifecycle.addObserver(observer);
        binding.observers.add(observer);
        bindings.put(key, binding);
        // The launcher uses the same registry, key and contract as the observer above, so a launch
        // result is routed back to the callback registered here.
        this.pickerLauncher = new ResultLauncher(registry, key, contract, 0);

        ndefTagFlow = ButtonRow.create(1, 5, null);
        ndefTagChannel = new TagChannel(ndefTagFlow, null);
        nfcTagFlow = ButtonRow.create(1, 5, null);
        nfcTagChannel = new TagChannel(nfcTagFlow, null);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call builds it.
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // passed the first test from creating two managers.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final ViewModelKey getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models created for this activity go through the injection
        // component.
        return DefaultViewModelFactories.getActivityFactory(this, (ViewModelKey) this.defaultViewModelFactory.getValue());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: it calls the superclass onCreate and prepares saved-state holders before
        // any window or content work.
        initActivity(savedInstanceState);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new ScrimDetector(9));
        int lightScrim = EdgeToEdgeConfig.lightScrim;
        int darkScrim = EdgeToEdgeConfig.darkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, new ScrimDetector(9));
        View decorView = getWindow().getDecorView();
        // The implementation is picked once by SDK level and cached in a static, so later
        // activities reuse it; e.g. SDK 33 selects the API 30 variant.
        EdgeToEdgeImpl impl = EdgeToEdgeConfig.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeImplApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeImplApi30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeImplApi29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeImplApi28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeConfig.impl = impl;
        }
        EdgeToEdgeController controller = new EdgeToEdgeController(impl, statusBarStyle, navigationBarStyle, this, decorView, 1);
        ViewGroup group = (ViewGroup) decorView;
        // Add the hidden tracker view only if no child is tagged with an implementation yet
        boolean trackerAttached = false;
        // Scans the decor children for a view tagged with an implementation, which marks a tracker
        // added earlier, so repeated calls do not add a second one.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                trackerAttached = true;
                break;
            }
        }
        if (!trackerAttached) {
            Context context = group.getContext();
            View trackerView = new InsetsTrackerView(controller, context);
            trackerView.setTag(impl);
            // The tracker is GONE and draws nothing; it only carries the controller.
            trackerView.setVisibility(8);
            trackerView.setWillNotDraw(true);
            group.addView(trackerView);
        }
        controller.run();
        Window window = getWindow();
        impl.adjustLayoutInDisplayCutoutMode(window);

        // Touches are discarded while another window covers this one.
        getWindow().getDecorView().setFilterTouchesWhenObscured(true);
        if (Build.VERSION.SDK_INT >= 31) {
            EdgeUtils.configureWindow(getWindow());
        }
        // True only when the lock mode is "none"; authentication is required for every other mode.
        boolean pinLocked = getSettingsManager().getLockMode().equals("none");
        this.authRequired.setValue(Boolean.valueOf(!pinLocked));
        this.biometricAvailable.setValue(Boolean.valueOf(isBiometricAvailable()));

        // The content is set before the session decision below, so the lock UI can read
        // authRequired as soon as it composes.
        LazyLayoutKey content = new LazyLayoutKey(1402862047, new ContentLambda(this, 0), true);
        ViewGroup.LayoutParams layoutParams = LayoutParamsHolder.defaultLayoutParams;
        // If a compose host already sits in the content frame, it is reused and only its content
        // is replaced.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView = existing instanceof ComposeHostView ? (ComposeHostView) existing : null;
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(content);
        } else {
            ComposeHostView newHostView = new ComposeHostView(this);
            newHostView.setParentCompositionContext(null);
            newHostView.setContent(content);
            View rootView = getWindow().getDecorView();
            // Each view-tree owner tag is set only when none is found, so owners already attached
            // to the decor view are kept.
            if (ViewTreeSupport.findLifecycleOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwners.find(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwners.find(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newHostView, layoutParams);
        }
        // A session starts at creation only when the lock mode is neither "none" nor "pin";
        // otherwise it starts later through startSession.
        if (!pinLocked && !getSettingsManager().getLockMode().equals("pin")) {
            startSession();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents are ignored while authentication is pending, and below while the coordinator is
        // not READY or is locked.
        if (((Boolean) this.authRequired.getValue()).booleanValue()) {
            return;
        }
        if (((SecureRecord) getAppProcessSecurityCoordinator().lock.state.getValue()).status != SecureStatus.READY || ((SecureRecord) getAppProcessSecurityCoordinator().lock.state.getValue()).locked) {
            return;
        }
        Object parcelableExtra;
        // Reading the extra is wrapped so any thrown error becomes a Failure, which is then
        // treated as no tag.
        try {
            parcelableExtra = (Tag) intent.getParcelableExtra("android.nfc.extra.TAG");
        } catch (Throwable th) {
            parcelableExtra = new Failure(th);
        }
        Tag tag = parcelableExtra instanceof Failure ? null : (Tag) parcelableExtra;
        if (tag != null) {
            // tryEmit does not suspend; its boolean result is ignored, so a tag that cannot be
            // emitted is dropped.
            this.nfcTagFlow.tryEmit(tag);
        }
        // Messages are read only for the three NFC discovery actions, and only the first
        // NdefMessage in the array is used.
        if ("android.nfc.action.NDEF_DISCOVERED".equals(intent.getAction()) || "android.nfc.action.TECH_DISCOVERED".equals(intent.getAction()) || "android.nfc.action.TAG_DISCOVERED".equals(intent.getAction())) {
            // First NDEF message in the intent, or a Failure if reading the extras threw
            Object obj = null;
            try {
                Parcelable[] parcelableArrayExtra = intent.getParcelableArrayExtra("android.nfc.extra.NDEF_MESSAGES");
                if (parcelableArrayExtra != null) {
                    for (Parcelable parcelable : parcelableArrayExtra) {
                        if (parcelable instanceof NdefMessage) {
                            obj = parcelable;
                            break;
                        }
                    }
                }
            } catch (Throwable th) {
                obj = new Failure(th);
            }
            NdefMessage ndefMessage = obj instanceof Failure ? null : (NdefMessage) obj;
            if (ndefMessage != null) {
                // Only a non-null decoded payload is emitted, so a message the codec cannot read
                // produces nothing.
                String payloadText = NfcPayloadCodec.decode(ndefMessage);
                if (payloadText != null) {
                    this.ndefTagFlow.tryEmit(payloadText);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Availability is refreshed on return to the screen only while locked in biometric mode.
        if (((Boolean) this.authRequired.getValue()).booleanValue() && getSettingsManager().getLockMode().equals("biometric")) {
            this.biometricAvailable.setValue(Boolean.valueOf(isBiometricAvailable()));
        }
        // If the coordinator reports locked, the UI is forced back to the lock state; startSession
        // returns early when a session is already running.
        if (((SecureRecord) getAppProcessSecurityCoordinator().lock.state.getValue()).locked) {
            this.authRequired.setValue(Boolean.TRUE);
            if (!getSettingsManager().getLockMode().equals("pin")) {
                startSession();
            }
        }
    }

    public final boolean isBiometricAvailable() {
        DrawContext biometricManager = DrawContext.from(this);
        // A result of 0 means the queried authenticators can be used; any other code counts as
        // unavailable.
        int strongResult = biometricManager.canAuthenticate(15);
        boolean legacyBiometricAvailable = strongResult == 0;
        // This second query runs only on SDK 30 and above; below 30 only the first query decides.
        boolean credentialAvailable = Build.VERSION.SDK_INT >= 30 && biometricManager.canAuthenticate(32783) == 0;
        AuthenticatorLevel level;
        if (Build.VERSION.SDK_INT >= 30) {
            if (credentialAvailable) {
                level = AuthenticatorLevel.MODERN_STRONG_OR_DEVICE_CREDENTIAL;
            } else if (legacyBiometricAvailable) {
                level = AuthenticatorLevel.MODERN_STRONG_BIOMETRIC;
            } else {
                level = AuthenticatorLevel.UNAVAILABLE;
            }
        } else if (legacyBiometricAvailable) {
            level = AuthenticatorLevel.LEGACY_STRONG_BIOMETRIC;
        } else {
            level = AuthenticatorLevel.UNAVAILABLE;
        }
        // Only the UNAVAILABLE level yields false; e.g. on SDK 29 with a nonzero first result the
        // method returns false.
        return level != AuthenticatorLevel.UNAVAILABLE;
    }

    /**
     * Shows the biometric prompt when possible; when biometrics are unavailable or the coordinator
     * grants no authorization, authRequired stays TRUE.
     */
    public final void promptBiometricUnlock() {
        boolean available = isBiometricAvailable();
        this.biometricAvailable.setValue(Boolean.valueOf(available));
        if (!available) {
            this.authRequired.setValue(Boolean.TRUE);
            return;
        }
        // The acquired authorization is handed to the success action, so the unlock is tied to
        // this snapshot.
        Authorization lockSnapshot = getAppProcessSecurityCoordinator().acquire(true);
        if (lockSnapshot == null) {
            this.authRequired.setValue(Boolean.TRUE);
        } else {
            BiometricAuth.authenticate(this, "Unlock Orvane", "Authenticate to access your wallet", new TaskDispatcher(2, this, lockSnapshot), new ErrorAction(this, 25), new CancelAction(this, 2), true);
        }
    }

    /**
     * Creates the lifecycle-bound coroutine scope if needed and launches the wallet task in it,
     * once per instance.
     */
    public final void startSession() {
        if (this.sessionStarted) {
            return;
        }
        this.sessionStarted = true;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        ScopeHolder holder = lifecycle.scopeHolder;
        LifecycleScope scope;
        // Create the lifecycle-bound scope once; whoever installs it also starts its registration work
        outer:
        while (true) {
            // The holder is shared; if another caller has already installed a scope it is reused.
            scope = (LifecycleScope) ((AtomicReference) holder.scopeRef).get();
            if (scope != null) {
                break;
            }
            CompletableJob job = ViewTreeSupport.newRootJob();
            CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
            CoroutineContext context = job.plus(MainDispatchers.main.immediate);
            scope = new LifecycleScope(lifecycle, context);
            AtomicReference reference = (AtomicReference) holder.scopeRef;
            do {
                // Only the thread whose compare-and-set succeeds launches the scope's setup work;
                // a loser rereads the reference and takes the winner's scope.
                if (reference.compareAndSet(null, scope)) {
                    CoroutineDispatcher installDispatcher = DispatcherProvider.dispatcher;
                    CoroutineLauncher.launch(scope, MainDispatchers.main.immediate, null, new SuspendWork(scope, null, 9), 2);
                    break outer;
                }
            } while (reference.get() == null);
        }
        // Runs after the loop for both the winner and a reader, so the wallet task is launched
        // exactly once through the sessionStarted guard.
        CoroutineLauncher.launch(scope, null, null, new WalletCoroutineTask(this, null, 20), 3);
    }

    /**
     * Releases a recorded picker result only while unlocked; every failed check cancels the
     * pending picker request instead.
     */
    public final void triggerPickerCapture() {
        SecureRecord monitorSnapshot = (SecureRecord) getAppProcessSecurityCoordinator().lock.state.getValue();
        if (((Boolean) this.authRequired.getValue()).booleanValue() || !monitorSnapshot.active || monitorSnapshot.status != SecureStatus.READY || monitorSnapshot.locked) {
            getPickerBroker().cancel();
            return;
        }
        AppProcessSecurityCoordinator coordinator = getAppProcessSecurityCoordinator();
        // A null authorization means the coordinator grants no access, which also cancels the
        // request.
        Authorization targetLockVersion = coordinator.acquire(false);
        if (targetLockVersion == null) {
            getPickerBroker().cancel();
            return;
        }
        PickerBroker broker = getPickerBroker();
        boolean authorized = getAppProcessSecurityCoordinator().verify(targetLockVersion, false);
        // Reset, the pending check and the result publish happen under the broker's monitor so
        // they are not interleaved with other broker updates.
        synchronized (broker) {
            broker.reset();
            PendingRequest pendingRequest = broker.pending;
            if (pendingRequest != null) {
                // Deliver a recorded result only if the lock was acquired after the picker launched
                if (authorized && pendingRequest.resultRecorded) {
                    // Both clocks of the new authorization must be strictly later than the launch
                    // authorization; e.g. launch at 1000 elapsed and 900 uptime with current 1500
                    // and 1400 delivers, while equal values deliver nothing.
                    long isLocked = targetLockVersion.elapsed;
                    Authorization activeLockVersion = pendingRequest.launchAuthorization;
                    if (isLocked > activeLockVersion.elapsed) {
                        long monotonicLockVersion = targetLockVersion.uptime;
                        if (monotonicLockVersion > activeLockVersion.uptime) {
                            // The pending request is rewritten to carry the current authorization.
                            broker.pending = PendingRequest.copy(pendingRequest, null, targetLockVersion, 95);
                            // Published only if the results slot is empty; the last flag is true
                            // when no URI was returned.
                            broker.results.compareAndSet(null, new FileSelectionResult(pendingRequest.requestId, (BackupAction) pendingRequest.request.action, (ComposeUiSupport) pendingRequest.request.uiSupport, pendingRequest.resultUri == null));
                        }
                    }
                }
            }
        }
    }

    public final void initActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved-state holders are prepared after the superclass onCreate; onDestroy clears them
        // after the superclass onDestroy.
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    public final PickerBroker getPickerBroker() {
        PickerBroker pickerBroker = this.pickerBroker;
        if (pickerBroker != null) {
            return pickerBroker;
        }
        // The field is filled by injection; reaching this line means it was read before injection
        // and the helper throws.
        TapsignerHelpers.throwUninitializedPropertyAccessException("pickerBroker");
        throw null;
    }

    public final AppProcessSecurityCoordinator getAppProcessSecurityCoordinator() {
        AppProcessSecurityCoordinator appProcessSecurityCoordinator = this.appProcessSecurityCoordinator;
        if (appProcessSecurityCoordinator != null) {
            return appProcessSecurityCoordinator;
        }
        TapsignerHelpers.throwUninitializedPropertyAccessException("appProcessSecurityCoordinator");
        throw null;
    }

    public final NodeConfig getSettingsManager() {
        NodeConfig nodeConfig = this.settingsManager;
        if (nodeConfig != null) {
            return nodeConfig;
        }
        TapsignerHelpers.throwUninitializedPropertyAccessException("settingsManager");
        throw null;
    }
}
