package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

/**
 * Merged class. Members written so far: the biometric availability check of the lock screen
 * (androidx BiometricManager-style), built with {@link #from(Context)}.
 */
public final class DrawContext {
    /** The context whose system biometric service is asked (the biometric-check instance). */
    public final Context context;

    private DrawContext(Context context) {
        this.context = context;
    }

    /** The biometric availability check for this context. */
    public static DrawContext from(Context context) {
        return new DrawContext(context);
    }

    /**
     * Whether the user can authenticate with the given authenticators (BiometricManager.Authenticators
     * bits: 15 strong biometric, 255 weak, 32768 device credential): 0 when they can, otherwise the
     * platform's reason (11 nothing enrolled, 12 no hardware, 1 hardware unavailable, -2 unsupported).
     */
    public int canAuthenticate(int authenticators) {
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        if (manager == null) {
            return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return BiometricAuthHelper.canAuthenticateWith(manager, authenticators);
        }
        // Before API 30 the platform only answers for biometrics, and a device credential alone
        // cannot be asked for.
        if ((authenticators & 0xFF) == 0) {
            return -2;
        }
        return manager.canAuthenticate();
    }
}
