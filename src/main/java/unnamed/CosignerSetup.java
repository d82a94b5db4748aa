package unnamed;

/**
 * A TAPSIGNER key read for a cosigner slot: the key with its origin, as
 * "[fingerprint/48'/1'/0'/2']tpub...", and a message for the user saying what was read.
 */
public final class CosignerSetup {
    public final String keyInfo;
    public final String message;

    public CosignerSetup(String keyInfo, String message) {
        this.keyInfo = keyInfo;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CosignerSetup)) {
            return false;
        }
        CosignerSetup that = (CosignerSetup) other;
        return keyInfo.equals(that.keyInfo) && message.equals(that.message);
    }

    @Override
    public final int hashCode() {
        return keyInfo.hashCode() * 31 + message.hashCode();
    }

    @Override
    public final String toString() {
        return "CosignerSetup(keyInfo=" + keyInfo + ", message=" + message + ")";
    }
}
