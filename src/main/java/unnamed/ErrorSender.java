package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Merged class. Members written so far: the per-action Android authentication (system biometric
 * prompt) that guards sensitive actions such as showing the seed phrase or unsealing a card.
 */
public final class ErrorSender {
    private ErrorSender() {
    }

    /**
     * The authenticators accepted: from Android 11 a strong biometric or the device credential,
     * before that a strong biometric only.
     */
    static int authenticators() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL
                : BiometricManager.Authenticators.BIOMETRIC_STRONG;
    }

    /** Whether the device can authenticate the user with {@link #authenticators()} right now. */
    public static boolean canAuthenticate(Context context) {
        return DrawContext.from(context).canAuthenticate(authenticators()) == 0;
    }

    /**
     * Shows the system authentication prompt over host. onSuccess runs once the user is verified;
     * a cancellation by the user runs onCancel when there is one; any other error hands its message
     * to onError. confirmationRequired asks for an explicit confirm after a passive biometric.
     */
    public static void authenticate(Activity host, String title, String subtitle, Action onSuccess, ActionFunction2 onError, Action onCancel, boolean confirmationRequired) {
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(host)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setConfirmationRequired(confirmationRequired);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setAllowedAuthenticators(authenticators());
        } else {
            // Without a device credential the prompt needs its own cancel button.
            builder.setNegativeButton("Cancel", host.getMainExecutor(), (dialog, which) -> cancelled(onError, onCancel));
        }
        BiometricPrompt prompt = builder.build();
        prompt.authenticate(new CancellationSignal(), host.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                onSuccess.invoke();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    cancelled(onError, onCancel);
                } else {
                    onError.invoke(errString == null ? "Authentication failed" : errString.toString());
                }
            }
        });
    }

    /** The user backed out: onCancel when given, otherwise onError with a cancellation message. */
    private static void cancelled(ActionFunction2 onError, Action onCancel) {
        if (onCancel != null) {
            onCancel.invoke();
        } else {
            onError.invoke("Authentication cancelled");
        }
    }
}
