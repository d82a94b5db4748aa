package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

/**
 * Blend-mode conversions (the app's blend-mode ints to the platform's modes), int max/min, the
 * marker of a deleted slot in sparse arrays, and the word quiz's texts.
 */
public abstract class BlendModes {
    /** Put in a sparse array's value slot in place of a removed value. */
    public static final Object DELETED = new Object();

    /** The word quiz's (WordQuizScreen) card above the questions: what to do. */
    public static final LazyLayoutKey iconKey = TapsignerHelpers.label(-1606461254,
            "Select the correct word for each position of your recovery phrase.");

    /** The word quiz's check button. */
    public static final LazyLayoutKey checkKey = TapsignerHelpers.label(-1606461255, "Verify");

    /** The word quiz's notice while a check found wrong words. */
    public static final LazyLayoutKey trailingKey = TapsignerHelpers.label(-1606461256,
            "Some words are not right. Check them and try again.");

    /** The word quiz's bottom button, back to the seed phrase. */
    public static final LazyLayoutKey footerKey = TapsignerHelpers.label(-1606461257, "Back");

    public static final int max(int a, int b) {
        return Math.max(a, b);
    }

    public static final int min(int a, int b) {
        return Math.min(a, b);
    }

    /**
     * The platform BlendMode for a blend-mode int: 0 Clear, 1 Src, 2 Dst, 3 SrcOver, 4 DstOver,
     * 5 SrcIn, 6 DstIn, 7 SrcOut, 8 DstOut, 9 SrcAtop, 10 DstAtop, 11 Xor, 12 Plus, 13 Modulate,
     * 14 Screen, 15 Overlay, 16 Darken, 17 Lighten, 18 ColorDodge, 19 ColorBurn, 20 HardLight,
     * 21 SoftLight, 22 Difference, 23 Exclusion, 24 Multiply, 25 Hue, 26 Saturation, 27 Color,
     * 28 Luminosity. Any other value gives SRC_OVER.
     */
    public static final BlendMode toAndroidBlendMode(int mode) {
        switch (mode) {
            case 0: return BlendMode.CLEAR;
            case 1: return BlendMode.SRC;
            case 2: return BlendMode.DST;
            case 3: return BlendMode.SRC_OVER;
            case 4: return BlendMode.DST_OVER;
            case 5: return BlendMode.SRC_IN;
            case 6: return BlendMode.DST_IN;
            case 7: return BlendMode.SRC_OUT;
            case 8: return BlendMode.DST_OUT;
            case 9: return BlendMode.SRC_ATOP;
            case 10: return BlendMode.DST_ATOP;
            case 11: return BlendMode.XOR;
            case 12: return BlendMode.PLUS;
            case 13: return BlendMode.MODULATE;
            case 14: return BlendMode.SCREEN;
            case 15: return BlendMode.OVERLAY;
            case 16: return BlendMode.DARKEN;
            case 17: return BlendMode.LIGHTEN;
            case 18: return BlendMode.COLOR_DODGE;
            case 19: return BlendMode.COLOR_BURN;
            case 20: return BlendMode.HARD_LIGHT;
            case 21: return BlendMode.SOFT_LIGHT;
            case 22: return BlendMode.DIFFERENCE;
            case 23: return BlendMode.EXCLUSION;
            case 24: return BlendMode.MULTIPLY;
            case 25: return BlendMode.HUE;
            case 26: return BlendMode.SATURATION;
            case 27: return BlendMode.COLOR;
            case 28: return BlendMode.LUMINOSITY;
            default: return BlendMode.SRC_OVER;
        }
    }

    /**
     * The PorterDuff mode for a blend-mode int (numbering as in toAndroidBlendMode), for devices
     * without BlendMode: Plus becomes ADD, Modulate MULTIPLY. Modes PorterDuff lacks (18 and
     * above) give SRC_OVER.
     */
    public static final PorterDuff.Mode toPorterDuffMode(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    /**
     * Launches the start-up block in the application-wide scope (kotlinx's GlobalScope) with the
     * given context, and returns its Job.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final kotlinx.coroutines.Job runTask(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * Resumes an intercepted continuation with a raw result; a dispatched continuation runs on its
     * dispatcher, and a cancelled one ignores the result.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final void resumeCancellableWith(kotlin.coroutines.Continuation continuation, Object result) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) continuation.getContext().get(kotlinx.coroutines.Job.Key);
        if (job != null && !job.isActive() && ResultKt.exceptionOf(result) == null) {
            result = ResultKt.failureOf(job.getCancellationException());
        }
        continuation.resumeWith(result);
    }

    /**
     * Runs block to its result on this thread, blocking it meanwhile (kotlinx's runBlocking); an
     * interrupt of the waiting thread is thrown as InterruptedException.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Object blockOn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    /**
     * Whether this process holds the permission: PackageManager.PERMISSION_GRANTED (0) or
     * PERMISSION_DENIED (-1).
     */
    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Puts text on the system clipboard under the given label (e.g. "Public Key"), which is how
     * the wallet info screen exports a key.
     */
    public static void saveFile(android.content.Context context, String label, String text) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(label, text));
    }

    /**
     * The modifier of a lazy list with its accessibility properties. Accessibility of the plain
     * views is their own (DESIGN.md), so the modifier is returned as it is.
     */
    public static Modifier lazySemantics(Modifier modifier, ObservedValue itemProvider, ItemBinderWrapper binder,
            Orientation2 orientation, boolean userScrollEnabled) {
        return modifier;
    }

    /**
     * How the app connects (routes connection_setup and server_setup), from the first commit's
     * pieces (OnboardingScreenLambda): on testnet the note that testnet needs an own server or
     * offline mode (2); cards for my own Bitcoin node (3), a public Electrum server (4, mainnet
     * only) and offline mode (5). Tapping a card shows that choice below: for an own node the TLS
     * hints (0), host, port and TLS, and Connect (27), which checks the server (AddressResolveJob)
     * and, once it answered, saves it (TaskRunner 21) and goes on, else shows why not; Connect (26)
     * for the public server, which stores Blockstream's server on the mainnet TLS port (StateRunner
     * 5); for offline mode what still works (1) and Continue in Offline Mode (28), which stores
     * offline mode (TaskRunner 14). Each then goes on (onDone). The
     * settings are the view model's (a CoroutineScopeHolder; the screen's own when viewModel is
     * null).
     */
    public static void Screen(Action onDone, CloseableViewModel viewModel, Composer composer, int changed) {
        CoroutineScopeHolder settings = viewModel != null ? (CoroutineScopeHolder) viewModel : serverModel(composer);
        boolean testnet = settings.nodeConfig.isTestnet();
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = SnapshotStates.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState choice = (MutableState) remembered;
        ScreenFrame.begin("Connection", null, null, composer);
        composer.startReplaceGroup(testnet ? 1 : 0);
        if (testnet) {
            note(new OnboardingScreenLambda(2), composer);
        }
        NetworkMapper.networkCard(() -> choose(choice, "own"), new OnboardingScreenLambda(3), composer);
        if (!testnet) {
            NetworkMapper.networkCard(() -> choose(choice, "public"), new OnboardingScreenLambda(4), composer);
        }
        NetworkMapper.networkCard(() -> choose(choice, "offline"), new OnboardingScreenLambda(5), composer);
        composer.endReplaceGroup();
        Object chosen = choice.getValue();
        if ("own".equals(chosen)) {
            composer.startReplaceGroup(3);
            note(new OnboardingScreenLambda(0), composer);
            MutableState host = rememberText("", composer);
            MutableState port = rememberText(String.valueOf(testnet ? NodeConfig.DEFAULT_TESTNET_PORT : NodeConfig.DEFAULT_MAINNET_PORT), composer);
            MutableState useSsl = rememberText(Boolean.TRUE, composer);
            field(host, "Host", composer);
            field(port, "Port", composer);
            boolean ssl = ((Boolean) useSsl.getValue()).booleanValue();
            CallbackScreens.toggleRow("TLS", "Off for a server that speaks plain TCP", ssl, on -> {
                useSsl.setValue(on);
                return Unit.INSTANCE;
            }, null, composer);
            AddressResolveState check = (AddressResolveState) UtilHelpers.collectState(settings.c, composer).getValue();
            BackupViewModel backup = SecurityScreen.settingsModel(null, composer);
            String hostText = ((String) host.getValue()).trim();
            Integer portNumber = StringUtils2.toIntOrNull(((String) port.getValue()).trim());
            boolean valid = !hostText.isEmpty() && portNumber != null && portNumber.intValue() > 0 && portNumber.intValue() < 65536;
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
            ComposableUtils.button(() -> {
                // The check (as DispatchTask 3 starts it); once the server answered, the save of
                // an own server (TaskRunner 21), then the onboarded flag and on (WalletSuspendAction 4).
                settings.c.setValue(new AddressResolveState(null, true));
                kotlinx.coroutines.CoroutineScope scope = ModifierFactory.scopeOf(settings);
                CoroutineLauncher.launch(scope, null, null, new AddressResolveJob(portNumber.intValue(), settings, null, hostText, ssl), 3)
                        .invokeOnCompletion(cause -> {
                            Object reached = ((AddressResolveState) settings.c.getValue()).outcome;
                            if (cause == null && reached instanceof ConfigInput) {
                                new TaskRunner(21, backup, reached).invoke();
                                CoroutineLauncher.launch(scope, null, null, new WalletSuspendAction(settings, settings.nodeConfig.server(),
                                        new CallbackAdapter(3, onDone), null, 4), 3);
                            }
                            return kotlin.Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            }, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), valid && !check.checking, null, null, null, null, null,
                    new OnboardingScreenLambda(27), composer, 0, 0);
            if (check.outcome instanceof String) {
                TextComposables.Text((String) check.outcome, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            composer.endReplaceGroup();
        } else if ("public".equals(chosen)) {
            composer.startReplaceGroup(4);
            MutableState server = SnapshotStates.mutableStateOf(
                    new ConnectionInfo(NodeConfig.DEFAULT_ELECTRUM_HOST, NodeConfig.DEFAULT_MAINNET_PORT, true));
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
            ComposableUtils.button(new StateRunner(server, settings, onDone, 5), Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE),
                    true, null, null, null, null, null, new OnboardingScreenLambda(26), composer, 0, 0);
            composer.endReplaceGroup();
        } else if ("offline".equals(chosen)) {
            composer.startReplaceGroup(5);
            note(new OnboardingScreenLambda(1), composer);
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
            ComposableUtils.button(new TaskRunner(14, settings, onDone), Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE),
                    true, null, null, null, null, null, new OnboardingScreenLambda(28), composer, 0, 0);
            composer.endReplaceGroup();
        }
        ScreenFrame.end(composer);
    }

    /** A remembered state, initially text (a String, or the TLS switch's Boolean). */
    private static MutableState rememberText(Object text, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = SnapshotStates.mutableStateOf(text);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /** A full-width single-line field editing the text state, labelled by label. */
    private static void field(MutableState text, String label, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        DirectionResolver.outlinedTextField((String) text.getValue(), newText -> {
            text.setValue(newText);
            return Unit.INSTANCE;
        }, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, false, null, (Function2) (c, flags) -> {
            TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, null, null, null,
                null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    /** Marks the connection kind chosen ("own", "public" or "offline"). */
    private static Object choose(MutableState choice, String kind) {
        choice.setValue(kind);
        return Unit.INSTANCE;
    }

    /** A full-width card (not clickable) below what the screen holds, showing the content. */
    private static void note(Object content, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
        CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null, content, composer, 0, 0);
    }

    /** The server set-up view model (CoroutineScopeHolder) of the composition's view-model store owner. */
    static CoroutineScopeHolder serverModel(Composer composer) {
        return (CoroutineScopeHolder) ViewModelDefaults.obtain(CoroutineScopeHolder.class, composer);
    }
}
