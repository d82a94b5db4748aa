package unnamed;

/**
 * The hardware signers the app knows, with the name shown to the user. The constant's name() is
 * what is stored as a wallet's or signer's device type and put in routes (hw_psbt/{id}/{name}),
 * so constants must not be renamed. Screens pick per-device text by ordinal (0 SEEDSIGNER to 10
 * JADE_PLUS), so the order must not change either.
 */
public enum DeviceInfo {
    SEEDSIGNER("SeedSigner"),
    KEYSTONE("Keystone"),
    ONEKEY_PRO("OneKey Pro"),
    KRUX("Krux"),
    SPECTER_DIY("Specter DIY"),
    PASSPORT("Passport"),
    COLDCARD_Q("Coldcard Q"),
    COLDCARD_MK4("Coldcard Mk4"),
    COLDCARD_MK5("Coldcard Mk5"),
    JADE("Jade"),
    JADE_PLUS("Jade Plus"),
    TAPSIGNER("TAPSIGNER"),
    /** Any other device: the fallback for an unknown stored device type. */
    DEFAULT("Hardware wallet");

    /** The device's name as shown to the user, e.g. "Coldcard Mk4". */
    public final String displayName;

    DeviceInfo(String displayName) {
        this.displayName = displayName;
    }
}
