package unnamed;

import android.content.Context;
import android.util.Base64;
import android.widget.LinearLayout;

import net.tordario.wallet.ClenchApplication;

/**
 * The security settings (route settings/security): a top bar (back icon, "Security"), the app lock
 * in use and a button per lock (none, PIN, biometric). None and biometric are saved at once; PIN
 * opens "Set Lockward PIN" (PIN and confirmation, at least 6 digits, equal), which stores the PIN
 * record (PinCipher) and saves the lock "pin". Changing a PIN in use asks first for the current
 * one ("Verify Current PIN"), whose secret the new PIN then keeps. Texts, icon and field labels are
 * the first commit's pieces (ScreenLambda). Below, the lock timeout in seconds. The first run's
 * security step (security_onboarding) offers the same lock choice under its own pieces, then Continue.
 */
public final class SecurityScreen {
    private static final int KEY_COLUMN = 0x53656331;
    private static final int KEY_BAR = 0x53656332;
    private static final int KEY_VERIFY = 0x53656333;
    private static final int KEY_SET = 0x53656334;
    private static final int KEY_ONBOARDING = 0x53656335;
    /** The smallest PIN length. */
    public static final int MIN_PIN_LENGTH = 6;

    static final ScreenLambda BACK_ICON = new ScreenLambda(27);
    static final ScreenLambda TITLE = new ScreenLambda(22);
    static final ScreenLambda PIN_OPTION = new ScreenLambda(3);
    static final ScreenLambda SET_PIN_TITLE = new ScreenLambda(28);
    static final ScreenLambda PIN_LABEL = new ScreenLambda(23);
    static final ScreenLambda CONFIRM_LABEL = new ScreenLambda(24);
    static final ScreenLambda VERIFY_TITLE = new ScreenLambda(25);
    static final ScreenLambda CURRENT_PIN_LABEL = new ScreenLambda(26);
    static final ScreenLambda ONBOARDING_ICON = new ScreenLambda(21);
    static final ScreenLambda ONBOARDING_TITLE = new ScreenLambda(17);
    static final ScreenLambda ONBOARDING_SET_PIN_TITLE = new ScreenLambda(18);
    static final ScreenLambda ONBOARDING_PIN_LABEL = new ScreenLambda(19);
    static final ScreenLambda ONBOARDING_CONFIRM_LABEL = new ScreenLambda(20);

    private SecurityScreen() {
    }

    /** Composes the screen; viewModel null takes the settings view model of the store owner. */
    public static void Screen(Action onBack, BackupViewModel viewModel, Composer composer) {
        BackupViewModel model = settingsModel(viewModel, composer);

        ComposableUtils.BoxNode column = ComposableUtils.startElement(composer, KEY_COLUMN,
                () -> new ComposableUtils.BoxNode(LinearLayout.VERTICAL));
        column.modifier = Modifiers.padding(Modifiers.fillMaxSize(ComposeDefaults.INSTANCE), 16.0F);
        column.refresh();

        ComposableUtils.BoxNode bar = ComposableUtils.startElement(composer, KEY_BAR,
                () -> new ComposableUtils.BoxNode(LinearLayout.HORIZONTAL));
        bar.modifier = Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE);
        bar.refresh();
        ButtonRow.iconButton(onBack, null, true, null, null, null, BACK_ICON, composer, 0, 0);
        TITLE.invoke(composer, 0);
        ComposableUtils.endElement(composer);

        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        lockChoice(model, SET_PIN_TITLE, PIN_LABEL, CONFIRM_LABEL, composer);
        lockTimeout(model, composer);
        ComposableUtils.endElement(composer);
    }

    /**
     * The lock timeout: how many seconds the app may stay in the background before it locks
     * (UiState7.lockTimeoutKey), set through TaskDispatcher 12.
     */
    private static void lockTimeout(BackupViewModel model, Composer composer) {
        String saved = ((UiState7) UtilHelpers.collectState(model.uiState, composer).getValue()).lockTimeoutKey;
        MutableState seconds = remember(composer, saved);
        MutableState error = remember(composer, null);
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 16.0F));
        field(seconds, (Function2) (c, f) -> {
            TextComposables.Text("Lock timeout (seconds)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, error, composer);
        ScreenFrame.button("Set lock timeout", new TaskDispatcher(12, model, ((String) seconds.getValue()).trim()), composer);
    }

    /**
     * The security step of the first run (route security_onboarding): the lock icon and "Secure
     * Your Wallet" (the first commit's onboarding pieces, ScreenLambda 21 and 17), the same lock
     * choice as the settings, its PIN dialog labelled by the onboarding pieces (18-20), and Continue
     * (onNext).
     */
    public static void Onboarding(Action onNext, BackupViewModel viewModel, Composer composer) {
        BackupViewModel model = settingsModel(viewModel, composer);

        ComposableUtils.BoxNode column = ComposableUtils.startElement(composer, KEY_ONBOARDING,
                () -> new ComposableUtils.BoxNode(LinearLayout.VERTICAL));
        column.modifier = Modifiers.padding(Modifiers.fillMaxSize(ComposeDefaults.INSTANCE), 16.0F);
        column.refresh();
        ONBOARDING_ICON.invoke(composer, 0);
        ONBOARDING_TITLE.invoke(composer, 0);
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        lockChoice(model, ONBOARDING_SET_PIN_TITLE, ONBOARDING_PIN_LABEL, ONBOARDING_CONFIRM_LABEL, composer);
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 16.0F));
        ScreenFrame.button("Continue", onNext, composer);
        ComposableUtils.endElement(composer);
    }

    /** viewModel, or when null the settings view model of the store owner. */
    static BackupViewModel settingsModel(BackupViewModel viewModel, Composer composer) {
        if (viewModel == null) {
            viewModel = (BackupViewModel) ViewModelDefaults.obtain(BackupViewModel.class, composer);
        }
        return viewModel;
    }

    /**
     * The app lock in use and a button per lock (none, PIN, biometric); PIN opens the PIN dialog
     * (first "Verify Current PIN" when a PIN is in use), titled and labelled by the given pieces.
     */
    static void lockChoice(BackupViewModel model, ScreenLambda setPinTitle, ScreenLambda pinLabel, ScreenLambda confirmLabel, Composer composer) {
        String mode = ((UiState7) UtilHelpers.collectState(model.uiState, composer).getValue()).appLockMode;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        PinCipher cipher = (PinCipher) ((AppComponent) ((ClenchApplication) context.getApplicationContext()).generatedComponent()).provider11.get();

        // The lock chosen (read and cleared by StateRunner 17), whether the PIN dialog is open,
        // whether it first verifies the current PIN, the secret the new PIN will keep, the fields
        // and the dialog's error.
        MutableState choice = remember(composer, null);
        MutableState showSetPin = remember(composer, Boolean.FALSE);
        MutableState verifying = remember(composer, Boolean.FALSE);
        MutableState secret = remember(composer, null);
        MutableState pin = remember(composer, "");
        MutableState confirm = remember(composer, "");
        MutableState current = remember(composer, "");
        MutableState error = remember(composer, null);

        TextComposables.Text("App lock: " + lockName(mode), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        StateRunner chooser = new StateRunner(model, choice, showSetPin, 17);
        option(ScreenFrame.label("None"), () -> choose("none", mode, chooser, choice, showSetPin, verifying, secret, cipher, pin, confirm, current, error), composer);
        option(PIN_OPTION, () -> choose("pin", mode, chooser, choice, showSetPin, verifying, secret, cipher, pin, confirm, current, error), composer);
        option(ScreenFrame.label("Biometric"), () -> choose("biometric", mode, chooser, choice, showSetPin, verifying, secret, cipher, pin, confirm, current, error), composer);

        if (((Boolean) showSetPin.getValue()).booleanValue()) {
            Action cancel = () -> {
                close(showSetPin, verifying, secret, pin, confirm, current, error);
                return Unit.INSTANCE;
            };
            if (((Boolean) verifying.getValue()).booleanValue()) {
                composer.startReplaceGroup(KEY_VERIFY);
                BackIcons.showDialog(cancel, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    Composer dialog = (Composer) c;
                    VERIFY_TITLE.invoke(dialog, 0);
                    field(current, CURRENT_PIN_LABEL, error, dialog);
                    errorText(error, dialog);
                    ScreenFrame.button("Verify", () -> {
                        String opened = cipher.decrypt(((String) current.getValue()).toCharArray());
                        current.setValue("");
                        if (opened == null) {
                            error.setValue("Incorrect PIN");
                        } else {
                            secret.setValue(opened);
                            verifying.setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }, dialog);
                    ScreenFrame.button("Cancel", cancel, dialog);
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(KEY_SET);
                BackIcons.showDialog(cancel, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    Composer dialog = (Composer) c;
                    setPinTitle.invoke(dialog, 0);
                    field(pin, pinLabel, error, dialog);
                    field(confirm, confirmLabel, error, dialog);
                    errorText(error, dialog);
                    ScreenFrame.button("Save", () -> {
                        String problem = setPin(model, cipher, (String) pin.getValue(), (String) confirm.getValue(), (String) secret.getValue());
                        if (problem != null) {
                            error.setValue(problem);
                        } else {
                            close(showSetPin, verifying, secret, pin, confirm, current, error);
                        }
                        return Unit.INSTANCE;
                    }, dialog);
                    ScreenFrame.button("Cancel", cancel, dialog);
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endReplaceGroup();
            }
        }
    }

    /**
     * Sets the app PIN: null when pin has at least 6 digits (digits only) and equals confirm; then
     * the PIN record keeps secret (a fresh random one when null) under the PIN and the lock "pin"
     * is saved. Otherwise the reason, and nothing is stored.
     */
    public static String setPin(BackupViewModel viewModel, PinCipher cipher, String pin, String confirm, String secret) {
        if (pin.length() < MIN_PIN_LENGTH || !pin.chars().allMatch(ch -> ch >= '0' && ch <= '9')) {
            return "PIN must be at least " + MIN_PIN_LENGTH + " digits";
        }
        if (!pin.equals(confirm)) {
            return "PINs do not match";
        }
        cipher.encrypt(pin.toCharArray(), secret != null ? secret : newSecret());
        viewModel.setProtection("pin");
        viewModel.save();
        return null;
    }

    /** 32 random bytes, Base64: the secret a first PIN keeps. */
    private static String newSecret() {
        byte[] bytes = new byte[32];
        new java.security.SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * A lock button: the choice is handed to StateRunner 17 (none and biometric are saved, PIN
     * opens the dialog), which verifies the current PIN first when a PIN is the lock in use.
     */
    private static Object choose(String lock, String mode, StateRunner chooser, MutableState choice, MutableState showSetPin,
            MutableState verifying, MutableState secret, PinCipher cipher, MutableState pin, MutableState confirm,
            MutableState current, MutableState error) {
        close(showSetPin, verifying, secret, pin, confirm, current, error);
        choice.setValue(lock);
        chooser.invoke();
        if (((Boolean) showSetPin.getValue()).booleanValue()) {
            verifying.setValue(Boolean.valueOf("pin".equals(mode) && cipher.hasSecret()));
        }
        return Unit.INSTANCE;
    }

    private static void close(MutableState showSetPin, MutableState verifying, MutableState secret, MutableState pin,
            MutableState confirm, MutableState current, MutableState error) {
        showSetPin.setValue(Boolean.FALSE);
        verifying.setValue(Boolean.FALSE);
        secret.setValue(null);
        pin.setValue("");
        confirm.setValue("");
        current.setValue("");
        error.setValue(null);
    }

    private static void option(Object content, Action onClick, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
        ComposableUtils.outlinedButton(onClick, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, null, null, null, null,
                content, composer, 0, 0);
    }

    /** A one-line field of the state, labelled by the piece; an edit clears the error. */
    private static void field(MutableState state, Object label, MutableState error, Composer composer) {
        DirectionResolver.outlinedTextField((String) state.getValue(), (ActionFunction2) text -> {
            state.setValue(text);
            error.setValue(null);
            return Unit.INSTANCE;
        }, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, false, null, label, null, null, null, null,
                error.getValue() != null, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    private static void errorText(MutableState error, Composer composer) {
        String message = (String) error.getValue();
        if (message != null) {
            AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
            TextComposables.Text(message, null, colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
    }

    private static String lockName(String mode) {
        if ("pin".equals(mode)) {
            return "PIN";
        }
        if ("biometric".equals(mode)) {
            return "Biometric";
        }
        return "None";
    }

    private static MutableState remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = AppLogger.stateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }
}
