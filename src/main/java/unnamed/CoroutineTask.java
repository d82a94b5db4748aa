/*
 * Holds seventeen different suspend bodies behind one class, with caseIndex choosing the body and
 * payload carrying the object it acts on. A run always goes through invoke, which calls create to
 * bind a fresh copy (same index and payload) to the supplied continuation, then calls
 * invokeSuspend on that copy with Unit. The bodies include building a new wallet seed and its
 * descriptors, and refreshing UI state flows through compare-and-set retry loops. They also fetch
 * a BTC/USD price from up to three sources in turn, and start a camera graph and set up its
 * capture surfaces once.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.os.Trace;
import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.tordario.wallet.ui.MainActivity;

import org.pelrador.DerivationPath;
import org.pelrador.DescriptorPublicKey;
import org.pelrador.DescriptorSecretKey;
import org.pelrador.Mnemonic;
import org.pelrador.Network;
import org.pelrador.NetworkKind;
import org.json.JSONObject;

public final class CoroutineTask extends SuspendLambda implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 15 each have their own
     * branch, and any other value takes the default branch, which treats payload as a
     * NetworkStateHolder.
     */
    public final int caseIndex;
    /**
     * Target of the selected body, cast to the type that branch expects; a payload of another type
     * fails with ClassCastException when the body runs.
     */
    public final Object payload;

    /**
     * Takes the continuation first. create uses this order for indices 6 and 14 and the other
     * constructor for the rest, while both store the fields the same way.
     */
    public CoroutineTask(Continuation completion, Object o, int i) {
        super(2, completion);
        this.caseIndex = i;
        this.payload = o;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        int i = this.caseIndex;
        Object target = this.payload;
        switch (i) {
            case 0:
                return new CoroutineTask((GestureHandler) target, completion, 0);
            case 1:
                return new CoroutineTask((WalletRepository) target, completion, 1);
            case 2:
                return new CoroutineTask((ConnectionController) target, completion, 2);
            case 3:
                return new CoroutineTask((WalletViewModel) target, completion, 3);
            case 4:
                return new CoroutineTask((WalletSetupViewModel) target, completion, 4);
            case 5:
                return new CoroutineTask((BackupViewModel) target, completion, 5);
            case 6:
                return new CoroutineTask(completion, (ResourceHolder) target, 6);
            case 7:
                return new CoroutineTask((ListenerHost) target, completion, 7);
            case 8:
                return new CoroutineTask((PriceViewModel) target, completion, 8);
            case 9:
                return new CoroutineTask((MainActivity) target, completion, 9);
            case 10:
                return new CoroutineTask((PriceHolder) target, completion, 10);
            case 11:
                return new CoroutineTask((MutableHolder) target, completion, 11);
            case 12:
                return new CoroutineTask((PromptController) target, completion, 12);
            case 13:
                return new CoroutineTask((CaptureConfig) target, completion, 13);
            case 14:
                return new CoroutineTask(completion, (CameraHost) target, 14);
            case 15:
                return new CoroutineTask((TaskHolder) target, completion, 15);
            // Any index other than 0 to 15 is rebuilt as 16, so a copy of an out-of-range task
            // keeps the default branch.
            default:
                return new CoroutineTask((NetworkStateHolder) target, completion, 16);
        }
    }

    @Override // unnamed.Function2
    public final Object invoke(Object scope, Object continuation) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 2:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            // This branch expects an ImportCallback as the first argument rather than a
            // CoroutineScope, and index 11 expects a Unit.
            case 4:
                ((CoroutineTask) create((ImportCallback) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 9:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 11:
                ((CoroutineTask) create((Unit) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 13:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        try {
            int i = this.caseIndex;
            switch (i) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    ((GestureHandler) this.payload).dispatch();
                    return Unit.INSTANCE;
                // Creates a new 24-word wallet for the repository's network and returns its words,
                // both descriptors, the fingerprint and the derivation path.
                case 1: {
                    ResultKt.throwOnFailure(result);
                    WalletRepository repository = (WalletRepository) this.payload;
                    Network network = repository.network();
                    WalletCacheLeases leases = repository.cacheLeases;
                    // The coin-type level is 1' for TESTNET and 0' for any other network. The rest
                    // of the path is the same for both.
                    String str = network == Network.TESTNET ? "m/48'/1'/0'/2'" : "m/48'/0'/0'/2'";
                    // These start as null so the finally block can list all six objects even when
                    // a step fails. For example, if derive throws, accountKey and everything after
                    // it are still null when handed to closeAll.
                    DescriptorSecretKey masterKey = null;
                    DescriptorPublicKey masterPublicKey = null;
                    DerivationPath path = null;
                    DescriptorSecretKey accountKey = null;
                    DescriptorPublicKey accountPublicKey = null;
                    Mnemonic mnemonic = null;
                    // every native object created here is released, whether setup succeeds or not
                    try {
                        mnemonic = repository.mnemonicGenerator.generate(24);
                        NetworkKind kind = NetworkMapper.toNetworkKind(network);
                        masterKey = new DescriptorSecretKey(kind, mnemonic, "");
                        path = new DerivationPath(str);
                        // The account key is derived from the master key along the chosen path,
                        // and its public half gives the watch-only descriptor.
                        accountKey = masterKey.derive(path);
                        accountPublicKey = accountKey.asPublic();
                        masterPublicKey = masterKey.asPublic();
                        String s = masterPublicKey.masterFingerprint();
                        Locale locale = Locale.US;
                        locale.getClass();
                        // Upper-casing with Locale.US keeps the fingerprint identical on devices
                        // whose default locale changes letter casing.
                        String fingerprint = s.toUpperCase(locale);
                        // Both descriptors embed the same upper-cased fingerprint and path string,
                        // so they describe the same account. One is built from the public account
                        // key and the other from the secret one.
                        String publicDescriptor = WalletRepository.formatDescriptor(accountPublicKey.toString(), fingerprint, str);
                        String privateDescriptor = WalletRepository.formatDescriptor(accountKey.toString(), fingerprint, str);
                        if (mnemonic == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Splitting on single spaces turns a mnemonic printed as 24
                        // space-separated words into a list of 24 strings. An empty final part is
                        // kept, because the limit is 0 and the second argument is false.
                        List words = kotlin.text.StringsKt.split(mnemonic.toString(), new String[]{" "}, false, 0);
                        return new WalletSetupResult(words, publicDescriptor, privateDescriptor, fingerprint, str);
                    } finally {
                        // Releases the six objects in this order: account public key, account
                        // secret key, master public key, path, master secret key, mnemonic. Each
                        // is paired with its own closer, so objects derived from another are
                        // handed over before it.
                        leases.closeAll(ArrayUtils.asList(new KeyValuePair[]{DescriptorKeyFactory.create(accountPublicKey, new ResourceCloser(25)), DescriptorKeyFactory.create(accountKey, new ResourceCloser(28)), DescriptorKeyFactory.create(masterPublicKey, new ResourceCloser(29)), DescriptorKeyFactory.create(path, new ErrorSupplier(0)), DescriptorKeyFactory.create(masterKey, new ResourceCloser(26)), DescriptorKeyFactory.create(mnemonic, new ResourceCloser(27))}));
                    }
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    ((ConnectionController) this.payload).setEnabled(true);
                    return Unit.INSTANCE;
                // Shows the loading state before launching the follow-up load, so observers see it
                // before any result arrives.
                case 3: {
                    ResultKt.throwOnFailure(result);
                    WalletViewModel viewModel = (WalletViewModel) this.payload;
                    MutableStateFlow state = viewModel.mutableState;
                    LoadingUiState loading = LoadingUiState.INSTANCE;
                    state.getClass();
                    state.setValue(loading);
                    CoroutineLauncher.launch(ModifierFactory.scopeOf(viewModel), null, null, new WalletCoroutineTask(viewModel, null, 29), 3);
                    return Unit.INSTANCE;
                }
                // Generates a fresh mnemonic of the word count currently held in the setup state
                // and publishes its words into that state.
                case 4: {
                    ResultKt.throwOnFailure(result);
                    WalletSetupViewModel viewModel = (WalletSetupViewModel) this.payload;
                    WalletCacheLeases leases = viewModel.leases;
                    MnemonicGenerator generator = viewModel.mnemonicGenerator;
                    MutableStateFlow state = viewModel.state;
                    // The word count is read from the state's value at this moment. A later change
                    // to it does not affect this mnemonic.
                    Mnemonic mnemonic = generator.generate(((SetupState) state.getValue()).wordCount);
                    List words;
                    // The mnemonic is released in the finally block even if splitting fails. Only
                    // the list of words outlives it.
                    try {
                        words = kotlin.text.StringsKt.split(mnemonic.toString(), new String[]{" "}, false, 0);
                    } finally {
                        leases.closeAll(AnimationDefaults.singletonList(DescriptorKeyFactory.create(mnemonic, new PrefixTransform(18))));
                    }
                    ArrowIconCache.ensureActive(getContext());
                    viewModel.words = words;
                    Object value;
                    // retry until the state update is not raced by another writer
                    while (!state.compareAndSet(value = state.getValue(), SetupState.copy((SetupState) value, null, 0, words, false, null, null, 51))) {
                    }
                    return Unit.INSTANCE;
                }
                // Rebuilds the server settings section of the backup UI state from the node config
                // and stores it with a compare-and-set retry.
                case 5: {
                    ResultKt.throwOnFailure(result);
                    BackupViewModel viewModel = (BackupViewModel) this.payload;
                    NodeConfig config = viewModel.nodeConfig;
                    ElectrumConfig server = config.server();
                    int port = server.port;
                    String host = server.serverUrl;
                    MutableStateFlow uiState = viewModel.uiState;
                    // Every attempt re-reads the current value and recomputes the copy from it.
                    // The branch returns only when compareAndSet succeeds.
                    while (true) {
                        Object value = uiState.getValue();
                        UiState7 current = (UiState7) value;
                        boolean custom = server.isCustom;
                        String address = host + ":" + port;
                        String hostText = server.isCustom ? kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(host, "ssl://"), "tcp://") : current.customServerUrl;
                        String portText = String.valueOf(port);
                        boolean secure = server.useSsl;
                        boolean testnet = config.isTestnet();
                        boolean offline = config.isOfflineMode();
                        boolean torEnabled = config.isTorEnabled();
                        String proxyHost = config.torProxyHost();
                        String proxyPort = String.valueOf(config.torProxyPort());
                        // Through Tor if the server is set to it or its host can only be reached so.
                        boolean local = server.isEnabled || HostChecks.needsTor(host);
                        String serverLabel = viewModel.serverLabel(server);
                        // Null when no sync error has been stored under that key.
                        String string = config.preferences.getString("last_sync_error", null);
                        DatabaseKeyStore storage = viewModel.storage;
                        storage.getClass();
                        Object label;
                        // If the preferences access or the label read throws, the failure is
                        // caught and replaced by ConnectionLabel.UNKNOWN below, so the state
                        // update still goes ahead.
                        try {
                            storage.preferences().contains("clench_database_encryption_key");
                            label = ColorUtils.currentLabel();
                        } catch (Throwable th) {
                            label = new Failure(th);
                        }
                        ConnectionLabel unknownLabel = ConnectionLabel.UNKNOWN;
                        if (label instanceof Failure) {
                            label = unknownLabel;
                        }
                        if (uiState.compareAndSet(value, UiState7.copy(current, custom, address, hostText, portText, secure, null, false, null, false, null, false, null, false, false, false, testnet, false, false, null, null, offline, torEnabled, proxyHost, proxyPort, null, false, null, local, false, serverLabel, false, null, false, null, string, ((ConnectionLabel) label).value, -686850080, 3))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Closes the held resource if there is one. A null resource leaves the branch
                // doing nothing beyond returning Unit.
                case 6: {
                    ResultKt.throwOnFailure(result);
                    CloseableResource resource = ((ResourceHolder) this.payload).resource;
                    if (resource != null) {
                        resource.close();
                    }
                    return Unit.INSTANCE;
                }
                case 7:
                    ResultKt.throwOnFailure(result);
                    ((ListenerHost) this.payload).update(0);
                    return Unit.INSTANCE;
                // Tries three price sources in order and returns the first price that parses. Any
                // exception from fetching or JSON parsing only moves on to the next source.
                case 8: {
                    ResultKt.throwOnFailure(result);
                    PriceViewModel viewModel = (PriceViewModel) this.payload;
                    TimeoutFetcher fetcher = viewModel.fetcher;
                    Double coinbasePrice = null;
                    try {
                        String s = fetcher.fetch(5000, "https://api.coinbase.com/v2/prices/BTC-USD/spot");
                        // Reads data.amount from the response. A missing key or a non-numeric
                        // value throws and counts as a failed source.
                        coinbasePrice = new JSONObject(s).getJSONObject("data").getDouble("amount");
                    } catch (Exception e) {
                    }
                    double doubleValue;
                    if (coinbasePrice != null) {
                        doubleValue = coinbasePrice;
                    } else {
                        Double serverPrice = null;
                        try {
                            // The configured server URL is trimmed of surrounding whitespace and
                            // then of all trailing slashes before the path is added, so a setting
                            // of " host// " becomes host/api/v1/prices.
                            String s = fetcher.fetch(5000, kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim((CharSequence) viewModel.settings.serverUrl()).toString(), new char[]{'/'}) + "/api/v1/prices");
                            serverPrice = new JSONObject(s).getDouble("USD");
                        } catch (Exception e) {
                        }
                        if (serverPrice != null) {
                            doubleValue = serverPrice;
                        } else {
                            Double fallbackPrice = null;
                            try {
                                String s = fetcher.fetch(5000, "https://api.coingecko.com/api/v3/simple/price?ids=bitcoin&vs_currencies=usd");
                                fallbackPrice = new JSONObject(s).getJSONObject("bitcoin").getDouble("usd");
                            } catch (Exception e) {
                            }
                            // Only when all three sources have failed does the branch throw. The
                            // exception then reaches the caller through the outer catch.
                            if (fallbackPrice == null) {
                                throw new Exception("All price sources failed");
                            }
                            doubleValue = fallbackPrice;
                        }
                    }
                    return Double.valueOf(doubleValue);
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    int flags = MainActivity.DEFAULT_FLAGS;
                    ((MainActivity) this.payload).triggerPickerCapture();
                    return Unit.INSTANCE;
                }
                // Formats the holder's amount in its currency, stores the text on the holder and
                // returns that same string.
                case 10: {
                    ResultKt.throwOnFailure(result);
                    PriceHolder holder = (PriceHolder) this.payload;
                    return holder.formatted = PriceFormatter.format(holder.amount, holder.currency);
                }
                case 11:
                    ResultKt.throwOnFailure(result);
                    ((MutableHolder) this.payload).value = null;
                    return Unit.INSTANCE;
                // Same three-source price lookup as index 8. It passes 10000 instead of 5000 to
                // each fetch and builds the server URL from the controller's network settings.
                case 12: {
                    ResultKt.throwOnFailure(result);
                    PromptController controller = (PromptController) this.payload;
                    TimeoutFetcher fetcher = controller.fetcher;
                    Double coinbasePrice = null;
                    try {
                        String s = fetcher.fetch(10000, "https://api.coinbase.com/v2/prices/BTC-USD/spot");
                        coinbasePrice = new JSONObject(s).getJSONObject("data").getDouble("amount");
                    } catch (Exception e) {
                    }
                    double doubleValue;
                    if (coinbasePrice != null) {
                        doubleValue = coinbasePrice;
                    } else {
                        Double serverPrice = null;
                        try {
                            String s = fetcher.fetch(10000, kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim((CharSequence) controller.networkSettings.serverUrl()).toString(), new char[]{'/'}) + "/api/v1/prices");
                            serverPrice = new JSONObject(s).getDouble("USD");
                        } catch (Exception e) {
                        }
                        if (serverPrice != null) {
                            doubleValue = serverPrice;
                        } else {
                            Double fallbackPrice = null;
                            try {
                                String s = fetcher.fetch(10000, "https://api.coingecko.com/api/v3/simple/price?ids=bitcoin&vs_currencies=usd");
                                fallbackPrice = new JSONObject(s).getJSONObject("bitcoin").getDouble("usd");
                            } catch (Exception e) {
                            }
                            if (fallbackPrice == null) {
                                throw new Exception("All price sources failed");
                            }
                            doubleValue = fallbackPrice;
                        }
                    }
                    return Double.valueOf(doubleValue);
                }
                // Notifies the config's listener with the config itself. A null config or a null
                // listener makes this a no-op.
                case 13: {
                    ResultKt.throwOnFailure(result);
                    CaptureConfig config = (CaptureConfig) this.payload;
                    if (config != null) {
                        CaptureConfigListener listener = config.listener;
                        if (listener != null) {
                            listener.onUpdate(config);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Starts the camera graph held by the host, unless the host is closed, and then
                // sets up the session surfaces once when the session configuration is valid.
                case 14: {
                    ResultKt.throwOnFailure(result);
                    // A closed host only triggers a log-level check, so nothing is started.
                    if (((CameraHost) this.payload).closed.get()) {
                        AppLogger.isLoggable(3, "CXCP");
                    } else {
                        // The graph captured here is the one started below. graphHolder.graph() is
                        // called again for the config and the tracker.
                        GraphSession graph = ((CameraHost) this.payload).graphHolder.graph();
                        CameraGraphHolder graphHolder = ((CameraHost) this.payload).graphHolder;
                        graphHolder.config.graph = graphHolder.graph();
                        GraphStateTracker tracker = graphHolder.stateTracker;
                        GraphSession currentGraph = graphHolder.graph();
                        // Under the tracker lock, a state other than CLOSED is walked through
                        // CLOSING and then CLOSED. The current graph is then recorded, so the
                        // tracker always leaves this block as CLOSED.
                        synchronized (tracker.lock) {
                            AppLogger.isLoggable(3, "CXCP");
                            GraphState state = tracker.state;
                            GraphState closedState = GraphState.CLOSED;
                            if (state != closedState) {
                                tracker.transition(GraphState.CLOSING, null);
                                tracker.transition(closedState, null);
                            }
                            tracker.graph = currentGraph;
                            tracker.state = closedState;
                        }
                        // A graph that was already closed is not started. The branch warns and
                        // returns null, skipping both the start and the surface setup.
                        if (graph.closed.get()) {
                            ErrorReporter.warn(graph, " after calling close()", "Cannot start ");
                            return null;
                        }
                        // The trace section spans the lifecycle notification and the controller
                        // start, and it is ended before the surface setup begins.
                        Trace.beginSection(graph + "#start");
                        Log.i("CXCP", "Starting " + graph);
                        ListenerRegistry registry = graph.lifecycle;
                        registry.toString();
                        // STARTED is first emitted on the events stream and then delivered to each
                        // registered listener together with that listener's key.
                        registry.events.emit(LifecycleEvent.STARTED);
                        for (ListenerEntry entry : (List<ListenerEntry>) registry.listeners) {
                            entry.callback.dispatch(entry.key(), LifecycleEvent.STARTED);
                        }
                        GraphController controller = graph.controller;
                        synchronized (controller.lock) {
                            controller.start();
                        }
                        Trace.endSection();
                        Map streams = (Map) ((CameraHost) this.payload).graphHolder.streams.getValue();
                        CameraHost host = (CameraHost) this.payload;
                        SessionConfigState configState = (SessionConfigState) host.sessionState.getValue();
                        CaptureConfig config;
                        // A capture config is used only while the session configuration reports
                        // itself valid; otherwise config stays null and the surface search is
                        // skipped.
                        if (((ValidityState) configState.validity.getValue()).isValid()) {
                            config = (CaptureConfig) configState.config.getValue();
                        } else {
                            config = null;
                        }
                        if (config != null) {
                            List list = Collections.unmodifiableList(config.repeating.surfaces);
                            list.getClass();
                            Iterator iterator = config.allSurfaces().iterator();
                            Object candidate;
                            // first surface that is not already part of the repeating request
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (list.contains((ManagedSurface) candidate));
                            ManagedSurface surface = (ManagedSurface) candidate;
                            if (surface != null) {
                                StreamHandle stream = (StreamHandle) kotlin.collections.CollectionsKt.firstOrNull(host.graphHolder.lookup(AnimationDefaults.singleton(surface)));
                            }
                        }
                        AppLogger.isLoggable(3, "CXCP");
                        // Validity is read again from the host's current session state, not reused
                        // from the earlier check.
                        if (((ValidityState) ((SessionConfigState) ((CameraHost) this.payload).sessionState.getValue()).validity.getValue()).isValid()) {
                            CaptureSessionHolder sessionHolder = (CaptureSessionHolder) ((CameraHost) this.payload).sessionHolder.getValue();
                            sessionHolder.getClass();
                            SessionConfigState sessionState = (SessionConfigState) ((CameraHost) this.payload).sessionState.getValue();
                            sessionState.getClass();
                            streams.getClass();
                            PendingResult setup;
                            // Under the holder's lock, setup may start only once, never after the
                            // holder has stopped, and only while no surface map exists. Any breach
                            // throws IllegalStateException.
                            synchronized (sessionHolder.lock) {
                                if (sessionHolder.setupJob != null) {
                                    throw new IllegalStateException("Surfaces should only be set up once!");
                                }
                                if (sessionHolder.stopped != null) {
                                    throw new IllegalStateException("Surfaces being setup after stopped!");
                                }
                                if (sessionHolder.surfaceMap != null) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                Object surfacesValue = sessionState.surfaces.getValue();
                                surfacesValue.getClass();
                                List surfaces = (List) surfacesValue;
                                setupStarted: {
                                    try {
                                        // If any surface is already closed, a failure task is
                                        // launched with the exception and the setup result is an
                                        // already-completed FALSE. No setupJob is recorded in that
                                        // case.
                                        AddressChecker.incrementAll(surfaces);
                                    } catch (SurfaceClosedException m) {
                                        if (AppLogger.isLoggable(5, "CXCP")) {
                                            Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                        }
                                        CoroutineLauncher.launch(sessionHolder.context.scope, null, null, new SuspendWork(sessionState, m, null, 22), 3);
                                        setup = GroupSender.completed(Boolean.FALSE);
                                        break setupStarted;
                                    }
                                    // Otherwise the async setup job is stored as setupJob, so a
                                    // second call fails the first check above. The surface
                                    // listener attached to it runs when the job completes.
                                    CaptureJob job = CoroutineLauncher.async(sessionHolder.context.scope, null, new WalletCoroutine(sessionState, sessionHolder, surfaces, streams, graph, null, 7), 3);
                                    setup = job;
                                    setup.onComplete(new SurfaceListener(surfaces, 6));
                                    sessionHolder.setupJob = job;
                                }
                            }
                            // Attached outside the lock, so both the completed FALSE result and
                            // the async job get the error-logging callback.
                            setup.onComplete(WalletCloser.logSurfaceError);
                        } else if (AppLogger.isLoggable(6, "CXCP")) {
                            Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Runs the holder's task, which must be a TaskRunner.
                case 15:
                    ResultKt.throwOnFailure(result);
                    ((TaskRunner) ((TaskHolder) this.payload).task).invoke();
                    return Unit.INSTANCE;
                // Any index other than 0 to 15 launches a save task in the holder's own scope and
                // returns without waiting for it.
                default: {
                    ResultKt.throwOnFailure(result);
                    NetworkStateHolder holder = (NetworkStateHolder) this.payload;
                    CoroutineLauncher.launch(ModifierFactory.scopeOf(holder), null, null, new SaveTask(holder, null, 10), 3);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same field assignments as the first constructor, with the payload before the continuation.
     */
    public CoroutineTask(Object o, Continuation completion, int i) {
        super(2, completion);
        this.caseIndex = i;
        this.payload = o;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally. Its RuntimeException return type only lets callers
        // write throw sneakyThrow(...), and the unchecked cast lets a checked throwable pass
        // through unchanged.
        throw (T) thrown;
    }
}
