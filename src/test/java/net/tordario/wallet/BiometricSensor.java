package net.tordario.wallet;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device's biometric sensor, played through Robolectric's biometric shadows: enroll() makes a
 * strong biometric and the device credential available (ShadowBiometricManager); success(),
 * failure() and cancel() answer the prompt on screen (ShadowBiometricPrompt). Robolectric's prompt
 * hands a success back without the prompt's crypto object; a device hands back the one the app
 * gave, and so does this shadow (install it with @Config(shadows = BiometricSensor.class)).
 */
@Implements(BiometricPrompt.class)
public class BiometricSensor extends ShadowBiometricPrompt {
    /** A strong biometric and the device credential are enrolled. */
    public static void enroll(Context context) {
        ShadowBiometricManager manager = Shadow.extract(context.getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(true);
        manager.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
    }

    /** The user is recognised, once the app's background work has brought the prompt up (30 s at most). */
    public static void success() {
        for (int i = 0; ; i++) {
            try {
                ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                return;
            } catch (IllegalStateException noSessionYet) {
                if (i == 1500) {
                    throw noSessionYet;
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException interrupted) {
                    throw new AssertionError(interrupted);
                }
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** An attempt that isn't recognised: the prompt stays up. */
    public static void failure() {
        ShadowBiometricPrompt.failCurrentSessionOnce();
    }

    /** The user dismisses the prompt. */
    public static void cancel() {
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
    }

    @Implementation
    @Override
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        super.authenticate(crypto, cancel, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                        ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto),
                        ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onAuthenticationHelp(helpCode, helpString);
            }
        });
    }
}
