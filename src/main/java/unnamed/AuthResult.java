package unnamed;

/** The outcome of a successful biometric prompt: the crypto object it unlocked, or null. */
public final class AuthResult {
    public final CryptoHandle cryptoObject;

    public AuthResult(CryptoHandle cryptoObject) {
        this.cryptoObject = cryptoObject;
    }
}
