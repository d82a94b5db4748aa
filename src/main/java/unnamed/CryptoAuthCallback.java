/*
 * Handles the outcome of a biometric prompt and turns it into one of three caller callbacks. An
 * error reports its message to onError, except codes 10 and 13, which go to the optional onCancel.
 * On a successful result the code checks that the prompt returned the same Mac it was given and
 * that this Mac can produce a non-empty MAC over 32 random bytes. Only then does it ask the
 * activity's security coordinator to verify the scope before calling onSuccess.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;

import net.tordario.wallet.ui.MainActivity;

public final class CryptoAuthCallback extends BiometricAuthCallback {
    public final Mac $mac;
    public final ActionFunction2 $onError;
    public final Action $onSuccess;
    public final boolean $useDeviceCredential;
    public final MainActivity this$0;
    public final Authorization $scope;
    public final Action $onCancel;

    public CryptoAuthCallback(Mac mac, ActionFunction2 onError, Action onSuccess, boolean useDeviceCredential, MainActivity mainActivity, Authorization scope, Action onCancel) {
        this.$mac = mac;
        this.$onError = onError;
        this.$onSuccess = onSuccess;
        this.$useDeviceCredential = useDeviceCredential;
        this.this$0 = mainActivity;
        this.$scope = scope;
        this.$onCancel = onCancel;
    }

    @Override
    public final void onAuthenticationError(
      int errorCode,
      CharSequence errString
    ) {
        // Fails fast with a NullPointerException if the error text is null, before any callback
        // runs.
        errString.getClass();
        // codes 10 and 13 go to the cancel callback instead of the error callback
        if (errorCode != 10 && errorCode != 13) {
            this.$onError.invoke(errString.toString());
            return;
        }
        Action onCancel = this.$onCancel;
        // A null onCancel makes those two codes end silently, with no callback at all.
        if (onCancel != null) {
            onCancel.invoke();
        }
    }

    @Override
    public final void onAuthenticationResult(
      AuthResult result
    ) {
        Mac mac = null;
        CryptoHandle cryptoObject = result.cryptoObject;
        if (cryptoObject != null) {
            mac = (Mac) cryptoObject.payload;
        }
        Mac mac2 = this.$mac;
        ActionFunction2 onError = this.$onError;
        // Compares references, so the result must carry the very Mac instance given to this
        // callback, and a missing crypto object leaves mac null and fails the check.
        if (mac == mac2) {
            // the authenticated Mac must produce a MAC over random bytes to count as verified
            byte[] b = new byte[32];
            byte[] macSignature = null;
            boolean verified = false;
            try {
                (new SecureRandom()).nextBytes(b);
                macSignature = mac.doFinal(b);
                // Counts as verified only when doFinal returned a non-empty array; any exception
                // thrown by doFinal leaves verified false.
                verified = (macSignature != null ? true : false) && (macSignature.length == 0 ? true : false) ^ true;
            } catch (Exception ignored) {
            } finally {
                // The random input and the MAC output are zeroed on every path, including after an
                // exception.
                Arrays.fill(b, 0, b.length, (byte) 0);
                if (macSignature != null) {
                    Arrays.fill(macSignature, 0, macSignature.length, (byte) 0);
                }
            }
            if (verified) {
                boolean allowDeviceCredential = this.$useDeviceCredential;
                MainActivity mainActivity = this.this$0;
                // Both branches pass useDeviceCredential through to verify, so the flag goes
                // straight to the coordinator.
                if (allowDeviceCredential ? mainActivity.getAppProcessSecurityCoordinator().verify(this.$scope, true) : mainActivity.getAppProcessSecurityCoordinator().verify(this.$scope, false)) {
                    this.$onSuccess.invoke();
                } else {
                    onError.invoke("Northmint was backgrounded. Review and authenticate again");
                }
                return;
            }
        }
        // Reached when the Mac does not match or the MAC test fails, so both failures show the
        // same message.
        onError.invoke("Android authentication did not provide cryptographic verification");
    }
}
