/*
 * Static pass-through that returns BiometricManager.canAuthenticate's status code for the given
 * authenticator flags.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricAuthHelper {
    public static int canAuthenticateWith(BiometricManager bm, int authenticators) {
        return bm.canAuthenticate(authenticators);
    }
}
