package unnamed;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Static helpers (a merged class; other members are written by their own callers' owners): the
 * biometric prompt, and which auto-exposure, auto-focus and white-balance modes a camera lists.
 */
public final class BiometricAuth {
    /** Key of this class in the application component's view-model key set. */
    public static final int ID = 0;

    /** The rectangle shape: a shape whose outline is the whole size, with no corners. */
    public static final ShapeProvider RECTANGLE = (size, layoutDirection, density) -> new ShapePath(0.0F, 0.0F,
            Float.intBitsToFloat((int) (size >>> 32)), Float.intBitsToFloat((int) size));

    private BiometricAuth() {
    }

    /**
     * Shows the system biometric prompt over host. onSuccess runs when the user authenticates;
     * onCancel (if not null) when the user or the system dismisses the prompt; onError, with the
     * message, for any other error (and for a dismissal when onCancel is null). With
     * allowDeviceCredential (API 30 and up) the device PIN, pattern or password is accepted too;
     * otherwise the prompt has a Cancel button. A failed attempt leaves the prompt up.
     */
    public static void authenticate(BiometricHost host, String title, String subtitle, Action onSuccess,
            ActionFunction2 onError, Action onCancel, boolean allowDeviceCredential) {
        Executor executor = host.getMainExecutor();
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(host).setTitle(title).setSubtitle(subtitle);
        if (allowDeviceCredential && Build.VERSION.SDK_INT >= 30) {
            builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG
                    | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        } else {
            builder.setNegativeButton("Cancel", executor, (dialog, which) -> {
                if (onCancel != null) {
                    onCancel.invoke();
                } else {
                    onError.invoke("Cancelled");
                }
            });
        }
        builder.build().authenticate(new CancellationSignal(), executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                onSuccess.invoke();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                boolean dismissed = errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED;
                if (dismissed && onCancel != null) {
                    onCancel.invoke();
                } else {
                    onError.invoke(errString == null ? "Authentication error " + errorCode : errString.toString());
                }
            }
        });
    }

    /**
     * Whether the biometric prompt can authenticate here: a strong biometric, or on API 30 and
     * up also the device PIN, pattern or password, is enrolled. Below API 29 (no
     * BiometricManager) an enrolled fingerprint counts.
     */
    @SuppressWarnings("deprecation")
    public static boolean canAuthenticate(android.content.Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            BiometricManager manager = context.getSystemService(BiometricManager.class);
            return manager != null && manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG
                    | BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS;
        }
        if (Build.VERSION.SDK_INT == 29) {
            BiometricManager manager = context.getSystemService(BiometricManager.class);
            return manager != null && manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        }
        android.hardware.fingerprint.FingerprintManager fingerprints =
                context.getSystemService(android.hardware.fingerprint.FingerprintManager.class);
        return fingerprints != null && fingerprints.isHardwareDetected() && fingerprints.hasEnrolledFingerprints();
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
     * The wallet's backup (route backup/{walletId}) with Back.
     */
    public static void WalletScreen(String walletId, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Backup", onBack, null, composer);
    }
}
