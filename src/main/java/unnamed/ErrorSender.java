package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Merged class. Members written so far: the per-action Android authentication (system biometric
 * prompt) that guards sensitive actions such as showing the seed phrase or unsealing a card.
 */
public final class ErrorSender {
    private ErrorSender() {
    }

    /** Whether the device can authenticate the user right now (BiometricAuth.canAuthenticate). */
    public static boolean canAuthenticate(Context context) {
        return BiometricAuth.canAuthenticate(context);
    }

    /** The per-action or unlock authentication of BiometricAuth.authenticate, over host. */
    public static void authenticate(Activity host, String title, String subtitle, Action onSuccess, ActionFunction2 onError, Action onCancel, boolean unlocking) {
        BiometricAuth.authenticate((BiometricHost) host, title, subtitle, onSuccess, onError, onCancel, unlocking);
    }
}
