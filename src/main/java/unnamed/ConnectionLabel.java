package unnamed;

/**
 * Where the key that protects the wallet secrets lives, as shown in the settings screen
 * (UiState7.walletSecretKeyProtection): the master key of the encrypted preferences that hold the
 * database passphrase.
 */
public enum ConnectionLabel {
    /** In a StrongBox secure element. */
    STRONGBOX("StrongBox"),
    /** In the trusted execution environment (hardware-backed Android Keystore). */
    TRUSTED_ENVIRONMENT("Hardware-backed Keystore (TEE)"),
    /** In the Android Keystore, but in software. */
    SOFTWARE("Software Keystore"),
    /** Could not be determined (no keystore, no key yet, or it could not be inspected). */
    UNKNOWN("Unknown");

    /** The text shown to the user. */
    public final String value;

    ConnectionLabel(String value) {
        this.value = value;
    }
}
