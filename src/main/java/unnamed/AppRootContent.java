package unnamed;

import kotlinx.coroutines.DisposableHandle;

import net.tordario.wallet.ui.MainActivity;

/**
 * The root content of MainActivity (ContentLambda kind 0). While the activity's authRequired state
 * is true it shows the lock screen of the lock mode ("pin": a PIN checked by the app's PinCipher;
 * "none": a button that only passes the process lock; "biometric" or any other mode: the biometric
 * prompt); otherwise the navigation host of the app's
 * graph (SwitchLambda kind 1), which starts at "loading" and shows the entry on top of the back
 * stack.
 */
public final class AppRootContent {
    private static final int KEY_LOCK = 1825041763;
    private static final int KEY_NAV_HOST = -1502413590;
    private static final int KEY_ENTRY = 1158740296;
    private static final int KEY_PIN = -722164021;
    private static final int KEY_BIOMETRIC = 2044932907;
    private static final int KEY_NONE = 871225934;

    private AppRootContent() {
    }

    /** Composes the lock screen or the navigation host, whichever authRequired asks for. */
    public static void render(MainActivity activity, Composer composer, int changed) {
        // Reading the state here makes the root re-run when the app locks or unlocks.
        if (((Boolean) activity.authRequired.getValue()).booleanValue()) {
            composer.startReplaceGroup(KEY_LOCK);
            lockScreen(activity, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY_NAV_HOST);
            navHost(activity, composer);
            composer.endReplaceGroup();
        }
    }

    // ---- navigation host -----------------------------------------------------------------------

    /**
     * The app's screens: a WalletNavigator (remembered) whose graph is built once by SwitchLambda
     * kind 1, with the wallet view model, its state, and the file-picker result waiting to be
     * delivered; the destination of the top entry is composed with that entry. The navigator's
     * back handler is on the activity's back dispatcher while this is composed.
     */
    private static void navHost(MainActivity activity, Composer composer) {
        EmptyMarker empty = EmptyMarker.INSTANCE;
        Object rememberedModel = composer.rememberedValue();
        if (rememberedModel == empty) {
            rememberedModel = ViewModelDefaults.create(singleton(activity), ClassReferences.of(WalletViewModel.class));
            composer.updateRememberedValue(rememberedModel);
        }
        WalletViewModel viewModel = (WalletViewModel) rememberedModel;
        // The view model lives as long as the host is composed (the app locking ends it).
        AnimationDefaults.disposableEffect(viewModel, ignored -> (DisposableHandle) viewModel::clear, composer);

        LongStateValue walletState = UtilHelpers.collectState(viewModel.state, composer);
        LongStateValue fileSelection = UtilHelpers.collectState(activity.getPickerBroker().results, composer);
        // A file request of a screen opens the system picker once.
        Object fileRequest = UtilHelpers.collectState(activity.getPickerBroker().files.pending, composer).getValue();
        AnimationDefaults.disposableEffect(fileRequest, ignored -> {
            if (fileRequest != null) {
                activity.getPickerBroker().launch(activity);
            }
            return (DisposableHandle) () -> {
            };
        }, composer);

        Object rememberedNavigator = composer.rememberedValue();
        if (rememberedNavigator == empty) {
            WalletNavigator created = new WalletNavigator(activity);
            RouteController controller = created.navController;
            NavGraphBuilder builder = new NavGraphBuilder(controller.host, "loading", null);
            new SwitchLambda(viewModel, walletState, created, fileSelection, activity, activity, 1).invoke(builder);
            controller.setLifecycleOwner(activity);
            controller.setGraph(builder);
            rememberedNavigator = created;
            composer.updateRememberedValue(rememberedNavigator);
        }
        WalletNavigator navigator = (WalletNavigator) rememberedNavigator;

        Object rememberedEntry = composer.rememberedValue();
        if (rememberedEntry == empty) {
            rememberedEntry = AppLogger.stateOf(navigator.navController.currentEntry());
            composer.updateRememberedValue(rememberedEntry);
        }
        MutableState topEntry = (MutableState) rememberedEntry;
        AnimationDefaults.disposableEffect(navigator, ignored -> {
            ActionFunction2 listener = entry -> {
                topEntry.setValue(entry);
                return Unit.INSTANCE;
            };
            navigator.navController.addOnDestinationChangedListener(listener);
            BackPressHandler backHandler = navigator.backHandler;
            activity.getBackDispatcher().addCallback(backHandler);
            return (DisposableHandle) () -> {
                navigator.navController.removeOnDestinationChangedListener(listener);
                backHandler.remove();
            };
        }, composer);

        NavEntry entry = (NavEntry) topEntry.getValue();
        if (entry != null) {
            // Keyed by the entry, so each entry keeps its own remembered state while on top.
            composer.startMovableGroup(KEY_ENTRY, entry.id);
            // The screens' file requests go to this activity's picker.
            composer.startProviders(ComposeContext.EMPTY.plus(CardReaderLocals.local, activity.getPickerBroker().files)
                    .plus(NavEntry.CURRENT, entry));
            ((Lambda4) entry.destination.content).invoke(new Request(entry), entry, composer, Integer.valueOf(0));
            composer.endProviders();
            composer.endMovableGroup();
        }
    }

    private static AppComponent singleton(MainActivity activity) {
        return ((HiltAppComponent) activity.generatedComponent()).singletonModule;
    }

    // ---- lock screen ----------------------------------------------------------------------------

    /** A centred column: a title, then the unlock controls of the lock mode. */
    private static void lockScreen(MainActivity activity, Composer composer) {
        Modifier modifier = ModifierFactory.padding(Modifiers.fillMaxSize(ComposeDefaults.INSTANCE), 24.0F);
        ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.CENTER, WindowBoundsMode.CENTER_BIAS, composer, 0);
        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
        ComposeContext locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierFactory.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
        NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(compoundKeyHash));
        NodeUpdater.apply(composer, NodeSetters.reconcile);
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);

        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        TextComposables.Text("Wallet locked", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.titleLarge, composer, 6, 0, 131070);
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 16.0F));
        String mode = activity.getSettingsManager().getLockMode();
        if ("pin".equals(mode)) {
            composer.startReplaceGroup(KEY_PIN);
            pinUnlock(activity, composer);
            composer.endReplaceGroup();
        } else if ("none".equals(mode)) {
            // No credential is set: the process lock only has to let an unlock through.
            composer.startReplaceGroup(KEY_NONE);
            Object rememberedClick = composer.rememberedValue();
            if (rememberedClick == EmptyMarker.INSTANCE) {
                rememberedClick = (Action) () -> {
                    AppProcessSecurityCoordinator coordinator = activity.getAppProcessSecurityCoordinator();
                    Authorization authorization = coordinator.acquire(true);
                    if (authorization != null && coordinator.isAllowed(authorization)) {
                        activity.authRequired.setValue(Boolean.FALSE);
                        activity.startSession();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedClick);
            }
            ComposableUtils.button((Action) rememberedClick, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, null, null, null, null, null,
                    ScreenFrame.label("Continue"), composer, 805306416, 508);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY_BIOMETRIC);
            biometricUnlock(activity, composer);
            composer.endReplaceGroup();
        }
        composer.end(true);
    }

    /**
     * "biometric" mode: an Unlock button that shows the biometric prompt (its success unlocks the
     * activity); when no biometric or device credential is available a notice says so.
     */
    private static void biometricUnlock(MainActivity activity, Composer composer) {
        if (!((Boolean) activity.biometricAvailable.getValue()).booleanValue()) {
            TextComposables.Text("Biometric authentication is not available. Enroll a fingerprint or face, or set a screen lock, in Android settings, then try again.",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 16.0F));
        }
        Object rememberedClick = composer.rememberedValue();
        if (rememberedClick == EmptyMarker.INSTANCE) {
            rememberedClick = (Action) () -> {
                activity.promptBiometricUnlock();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedClick);
        }
        ComposableUtils.button((Action) rememberedClick, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, null, null, null, null, null,
                ScreenFrame.label("Unlock"), composer, 805306416, 508);
    }

    /**
     * "pin" mode: the PIN field and an Unlock button. The PIN is right when the app's PinCipher
     * opens its secret with it; then the process lock is passed with an unlocking authorization
     * taken at the press, the activity unlocks and its session starts. A wrong PIN shows an error
     * with the number of failed attempts; while the throttle makes the next try wait
     * (PinCipher.decide), a PIN isn't tried and the wait is shown. The field is cleared either way.
     */
    private static void pinUnlock(MainActivity activity, Composer composer) {
        EmptyMarker empty = EmptyMarker.INSTANCE;
        Object rememberedPin = composer.rememberedValue();
        if (rememberedPin == empty) {
            rememberedPin = AppLogger.stateOf("");
            composer.updateRememberedValue(rememberedPin);
        }
        MutableState pin = (MutableState) rememberedPin;
        Object rememberedError = composer.rememberedValue();
        if (rememberedError == empty) {
            rememberedError = AppLogger.stateOf(null);
            composer.updateRememberedValue(rememberedError);
        }
        MutableState error = (MutableState) rememberedError;
        Object rememberedChange = composer.rememberedValue();
        if (rememberedChange == empty) {
            rememberedChange = (ActionFunction2) text -> {
                pin.setValue(text);
                error.setValue(null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedChange);
        }
        Object rememberedSubmit = composer.rememberedValue();
        if (rememberedSubmit == empty) {
            rememberedSubmit = (Action) () -> {
                submitPin(activity, pin, error);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedSubmit);
        }
        String message = (String) error.getValue();
        DirectionResolver.outlinedTextField((String) pin.getValue(), (ActionFunction2) rememberedChange,
                Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, false, null, fieldLabel("PIN"), null, null, null, null,
                message != null, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
        if (message != null) {
            AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
            TextComposables.Text(message, null, colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 16.0F));
        ComposableUtils.button((Action) rememberedSubmit, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, null, null, null, null, null,
                ScreenFrame.label("Unlock"), composer, 805306416, 508);
    }

    private static void submitPin(MainActivity activity, MutableState pin, MutableState error) {
        String typed = (String) pin.getValue();
        pin.setValue("");
        if (typed.isEmpty()) {
            error.setValue("Enter your PIN");
            return;
        }
        AppProcessSecurityCoordinator coordinator = activity.getAppProcessSecurityCoordinator();
        Authorization authorization = coordinator.acquire(true);
        if (authorization == null) {
            // Not in the foreground or the process lock is not ready: stay locked.
            error.setValue("Unlock is not possible right now, try again");
            return;
        }
        PinCipher cipher = (PinCipher) singleton(activity).provider11.get();
        long wait = cipher.throttle().remainingMs;
        if (wait > 0) {
            // Not tried, and not counted.
            error.setValue("Too many wrong PINs. Try again in " + seconds(wait) + " s");
            return;
        }
        // decrypt wipes the array; the opened secret itself is not kept.
        if (cipher.decrypt(typed.toCharArray()) == null) {
            wait = cipher.throttle().remainingMs;
            error.setValue("Incorrect PIN (" + cipher.currentStatus() + " failed attempts)"
                    + (wait > 0 ? ". Try again in " + seconds(wait) + " s" : ""));
            return;
        }
        if (!coordinator.isAllowed(authorization)) {
            error.setValue("Unlock is not possible right now, try again");
            return;
        }
        activity.authRequired.setValue(Boolean.FALSE);
        activity.startSession();
    }

    /** Whole seconds of ms, rounded up. */
    private static long seconds(long ms) {
        return (ms + 999L) / 1000L;
    }

    /** A text field label: a composable showing the text. */
    private static Object fieldLabel(String text) {
        return (Function2) (composer, changed) -> {
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }
}
