package unnamed;

/** A crypto object a biometric prompt unlocks: payload is its primitive (a javax.crypto.Mac). */
public final class CryptoHandle {
    public final Object payload;

    public CryptoHandle(Object payload) {
        this.payload = payload;
    }
}
