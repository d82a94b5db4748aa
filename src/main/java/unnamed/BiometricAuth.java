package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.os.CancellationSignal;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.Mac;

import kotlin.coroutines.Continuation;

import net.tordario.wallet.ui.MainActivity;

/**
 * Static helpers (a merged class; other members are written by their own callers' owners): the
 * biometric prompt, and which auto-exposure, auto-focus and white-balance modes a camera lists.
 */
public final class BiometricAuth {
    /** Key of this class in the application component's view-model key set. */
    public static final int ID = 0;

    /** The rectangle shape: a shape whose outline is the whole size, with no corners. */
    public static final ShapeProvider RECTANGLE = new EdgeShapeFactory(2);

    private BiometricAuth() {
    }

    /** The Android Keystore alias of the key whose MAC a successful prompt must unlock. */
    public static final String AUTH_KEY_ALIAS = "clench_authentication_mac";

    /**
     * Shows the system biometric prompt over host (the app's activity), bound to a MAC key of the
     * Android Keystore that only an authenticated user unlocks. onSuccess runs when the prompt
     * hands that MAC back able to sign, and the app has not been in the background since the
     * prompt was asked for (CryptoAuthCallback); a dismissal runs onCancel (nothing when null);
     * any other error or a failed check hands onError its message. unlocking says which check:
     * true for the lock screen's own prompt, false for a sensitive action of the unlocked app.
     * From API 30 the device PIN, pattern or password is accepted too; before that the prompt has
     * a Cancel button. A failed attempt leaves the prompt up.
     */
    public static void authenticate(BiometricHost host, String title, String subtitle, Action onSuccess,
            ActionFunction2 onError, Action onCancel, boolean unlocking) {
        MainActivity activity = (MainActivity) host;
        Authorization scope = activity.getAppProcessSecurityCoordinator().acquire(unlocking);
        if (scope == null) {
            onError.invoke("Authentication is not possible right now, try again");
            return;
        }
        Mac mac;
        try {
            KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(AUTH_KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setUserAuthenticationRequired(true);
            if (Build.VERSION.SDK_INT >= 30) {
                spec.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL);
            }
            mac = Mac.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256);
            try {
                mac.init(ReceiveSender.keystoreKey(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, spec.build()));
            } catch (KeyPermanentlyInvalidatedException enrolmentChanged) {
                // A biometric was enrolled or removed since the key was made: it is made anew.
                ReceiveSender.androidKeyStore().deleteEntry(AUTH_KEY_ALIAS);
                mac.init(ReceiveSender.keystoreKey(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, spec.build()));
            }
        } catch (GeneralSecurityException e) {
            onError.invoke("Android authentication is unavailable: " + e.getMessage());
            return;
        }
        CryptoAuthCallback callback = new CryptoAuthCallback(mac, onError, onSuccess, unlocking, activity, scope, onCancel);
        Executor executor = host.getMainExecutor();
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(host).setTitle(title).setSubtitle(subtitle);
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setAllowedAuthenticators(authenticators());
        } else {
            builder.setNegativeButton("Cancel", executor,
                    (dialog, which) -> callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON, "Cancel"));
        }
        builder.build().authenticate(new BiometricPrompt.CryptoObject(mac), new CancellationSignal(), executor, callback);
    }

    /**
     * The authenticators accepted: from Android 11 a strong biometric or the device credential,
     * before that a strong biometric only.
     */
    public static int authenticators() {
        return Build.VERSION.SDK_INT >= 30
                ? BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL
                : BiometricManager.Authenticators.BIOMETRIC_STRONG;
    }

    /**
     * Whether the biometric prompt can authenticate here with {@link #authenticators()}: a
     * strong biometric, or on API 30 and up also the device PIN, pattern or password, is
     * enrolled.
     */
    public static boolean canAuthenticate(android.content.Context context) {
        return DrawContext.from(context).canAuthenticate(authenticators()) == 0;
    }

    /**
     * The auto-exposure mode to use for a wanted one: itself when the camera lists it, else ON
     * when listed, else OFF.
     */
    public static int supportedAeMode(CharacteristicsReader camera, int preferred) {
        List<Integer> modes = modes(camera, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes.contains(preferred)) {
            return preferred;
        }
        return modes.contains(CameraMetadata.CONTROL_AE_MODE_ON) ? CameraMetadata.CONTROL_AE_MODE_ON : CameraMetadata.CONTROL_AE_MODE_OFF;
    }

    /** The auto-focus modes the camera lists (empty when it lists none). */
    public static List<Integer> afModes(CharacteristicsReader camera) {
        return modes(camera, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    /** The auto-white-balance modes the camera lists (empty when it lists none). */
    public static List<Integer> awbModes(CharacteristicsReader camera) {
        return modes(camera, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    private static List<Integer> modes(CharacteristicsReader camera, CameraCharacteristics.Key key) {
        int[] values = (int[]) camera.get(key);
        ArrayList<Integer> list = new ArrayList<>();
        if (values != null) {
            for (int value : values) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * The wallet's backup (route backup/{walletId}): its seed words to write down, from the first
     * commit's pieces. On entering, SeedPhraseCheck 0 takes the wallet and whether revealing asks
     * for authentication ("biometric_seed"); the seed warning (OnboardingScreenLambda 23), then
     * Reveal Seed Phrase (24), which authenticates first when asked to and then reads the words
     * under a cache lease (SeedPhraseCheck 1); the words, numbered, or why there are none.
     * viewModel, when null, is the wallet's own SeedPhraseViewModel.
     */
    public static void WalletScreen(String walletId, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        SeedPhraseViewModel model = viewModel instanceof SeedPhraseViewModel ? (SeedPhraseViewModel) viewModel
                : ViewModelDefaults.seedModel(walletId, composer);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        AnimationDefaults.launchEffect(model, walletId, new SeedPhraseCheck(model, walletId, null, 0), composer);
        SeedPhraseUiState state = (SeedPhraseUiState) UtilHelpers.collectState(model.state, composer).getValue();
        ScreenFrame.begin("Backup", onBack, null, composer);
        new OnboardingScreenLambda(23).invoke(ComposeScopeBase.INSTANCE, composer, 0);
        composer.startReplaceGroup(state.words == null ? 0x42616b30 : 0x42616b31);
        if (state.words == null) {
            ScreenFrame.button(() -> reveal(model, walletId, state.biometricRequired, context), new OnboardingScreenLambda(24), composer);
        } else {
            List words = state.words;
            for (int i = 0; i < words.size(); i++) {
                ScreenFrame.text((i + 1) + ". " + words.get(i), composer);
            }
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(state.error == null ? 0x42616b32 : 0x42616b33);
        if (state.error != null) {
            ScreenFrame.text(state.error, composer);
        }
        composer.endReplaceGroup();
        ScreenFrame.end(composer);
    }

    /**
     * Reads the wallet's words into the screen (SeedPhraseCheck 1, under a cache lease, off the
     * main thread), after authenticating when that is asked for.
     */
    private static Object reveal(SeedPhraseViewModel model, String walletId, boolean authenticate, Context context) {
        Action read = () -> {
            kotlinx.coroutines.flow.MutableStateFlow state = model.state;
            Object current;
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, SeedPhraseUiState.copy$default((SeedPhraseUiState) current, null, true, null, false, 19)));
            CoroutineLauncher.launch(ModifierFactory.scopeOf(model), kotlinx.coroutines.Dispatchers.getIO(), null,
                    (Function2) (scope, c) -> model.repository.cacheLeases.run(
                            (lease, inner) -> new SeedPhraseCheck(model, walletId, null, 1).invoke(lease, inner), (Continuation) c), 2);
            return Unit.INSTANCE;
        };
        if (!authenticate) {
            return read.invoke();
        }
        if (context instanceof Activity && ErrorSender.canAuthenticate(context)) {
            ErrorSender.authenticate((Activity) context, "Authenticate to view seed phrase", "Verify your identity to access your backup",
                    read, error -> Unit.INSTANCE, null, false);
        } else {
            kotlinx.coroutines.flow.MutableStateFlow state = model.state;
            Object current;
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, SeedPhraseUiState.copy$default((SeedPhraseUiState) current, null, false,
                    "Set up a screen lock or biometric in Android settings to reveal the words.", false, 19)));
        }
        return Unit.INSTANCE;
    }

    private static VectorIcon cancelIcon;

    /** The cross icon (Filled.Close, 24 by 24 viewport): cancelling; built on first use and kept. */
    public static VectorIcon cancelIcon() {
        VectorIcon icon = cancelIcon;
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            IconPathBuilder path = new IconPathBuilder(0);
            // Two strokes 2 wide crossing at the centre.
            path.moveTo(19.0F, 6.41F);
            path.lineTo(17.59F, 5.0F);
            path.lineTo(12.0F, 10.59F);
            path.lineTo(6.41F, 5.0F);
            path.lineTo(5.0F, 6.41F);
            path.lineTo(10.59F, 12.0F);
            path.lineTo(5.0F, 17.59F);
            path.lineTo(6.41F, 19.0F);
            path.lineTo(12.0F, 13.41F);
            path.lineTo(17.59F, 19.0F);
            path.lineTo(19.0F, 17.59F);
            path.lineTo(13.41F, 12.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorConstants.BLACK));
            icon = cancelIcon = builder.build();
        }
        return icon;
    }

    private static final int KEY_VISIBILITY = 0x56697369;

    /**
     * Content shown while visible (AnimatedVisibility): content, a composable with a scope, is
     * composed when visible is true and leaves composition when it turns false. The modifier, the
     * enter and exit transitions and the label are not shown (plain views show no animation).
     */
    public static void showPrompt(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
            Composer composer, int changed) {
        composer.startReplaceGroup(visible ? KEY_VISIBILITY : KEY_VISIBILITY + 1);
        if (visible) {
            ComposableUtils.invokeScoped(content, ComposeScopeBase.INSTANCE, composer);
        }
        composer.endReplaceGroup();
    }

    /** showPrompt with default arguments (defaults: the parameters left at their defaults). */
    public static void showPromptDialog(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
            Composer composer, int changed, int defaults) {
        showPrompt(visible, modifier, enter, exit, label, content, composer, changed);
    }
}
