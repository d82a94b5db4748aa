package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/**
 * The callback of a biometric prompt as the app's callbacks are written: a success comes to
 * {@link #onAuthenticationResult} with the prompt's crypto object; errors come to
 * onAuthenticationError as the platform reports them. A failed attempt leaves the prompt up.
 */
public abstract class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public abstract void onAuthenticationResult(AuthResult result);

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
        onAuthenticationResult(new AuthResult(crypto == null ? null : new CryptoHandle(crypto.getMac())));
    }
}
