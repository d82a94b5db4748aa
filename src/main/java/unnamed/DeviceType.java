package unnamed;

/**
 * The hardware signer a wallet is paired with. Stored by {@link #name()} (the preferred hardware
 * wallet column), so the constant names are the stored values; "PASSPORT" is an older stored name
 * for {@link #FOUNDATION_PASSPORT}. The declaration order is relied on by the signing screen.
 */
public enum DeviceType {
    SEEDSIGNER("SeedSigner", true),
    KEYSTONE("Keystone", true),
    ONEKEY_PRO("OneKey Pro", true),
    KRUX("Krux", true),
    SPECTER_DIY("Specter DIY", true),
    FOUNDATION_PASSPORT("Foundation Passport", true),
    COLDCARD_Q("Coldcard Q", true),
    COLDCARD_MK4("Coldcard Mk4", false),
    COLDCARD_MK5("Coldcard Mk5", false),
    TAPSIGNER("TAPSIGNER", false),
    JADE("Jade", true);

    /** The name shown for this signer. */
    public final String label;
    /** The device name used in instructions ("Enable NFC on ..."). */
    public final String deviceName;
    private final boolean qrCodes;

    DeviceType(String label, boolean qrCodes) {
        this.label = label;
        this.deviceName = label;
        this.qrCodes = qrCodes;
    }

    /** Whether PSBTs go to and from this signer as QR codes. */
    public boolean usesQrCodes() {
        return qrCodes;
    }

    /** Whether NFC is only one of this signer's transports (a QR code or microSD works too). */
    public boolean nfcOptional() {
        return this != TAPSIGNER;
    }

    /** Whether the signer is a card that must be set up before first use (TAPSIGNER). */
    public boolean supportsSetup() {
        return this == TAPSIGNER;
    }
}
