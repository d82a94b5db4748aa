package unnamed;

/**
 * The hardware signers the app knows, with the name shown to the user. The constant's name() is
 * what is stored as a wallet's or signer's device type and put in routes (hw_psbt/{id}/{name}),
 * so constants must not be renamed. Screens pick per-device text by ordinal (0 SEEDSIGNER to 9
 * TAPSIGNER and 10 JADE, as the export instructions of SignerFlowContent do), so the order must
 * not change either.
 */
public enum DeviceInfo {
    SEEDSIGNER("SeedSigner", "Signs by QR codes"),
    KEYSTONE("Keystone", "Signs by QR codes"),
    ONEKEY_PRO("OneKey Pro", "Signs by QR codes"),
    KRUX("Krux", "Signs by QR codes"),
    SPECTER_DIY("Specter DIY", "Signs by QR codes"),
    PASSPORT("Passport", "Signs by QR codes or microSD"),
    COLDCARD_Q("Coldcard Q", "Signs by QR codes or microSD"),
    COLDCARD_MK4("Coldcard Mk4", "Signs by microSD or NFC"),
    COLDCARD_MK5("Coldcard Mk5", "Signs by microSD or NFC"),
    TAPSIGNER("TAPSIGNER", "Signs by NFC"),
    JADE("Jade", "Signs by QR codes"),
    /** Any other device: the fallback for an unknown stored device type. */
    DEFAULT("Hardware wallet", "Signs PSBT files");

    /** The device's name as shown to the user, e.g. "Coldcard Mk4". */
    public final String displayName;

    /** How the device exchanges transactions to sign, shown after the name in pickers. */
    public final String description;

    /** Whether the device exports its wallet as a file (microSD, or PSBT files). */
    public final boolean supportsFile;

    DeviceInfo(String displayName, String description) {
        this.displayName = displayName;
        this.description = description;
        this.supportsFile = description.contains("microSD") || description.contains("files");
    }

    /** Whether the device shows its wallet as a QR code for the phone's camera. */
    public boolean supportsCamera() {
        return description.contains("QR");
    }

    /** Whether the device is a signing card read with its PIN over NFC (the TAPSIGNER). */
    public boolean isSigner() {
        return this == TAPSIGNER;
    }

    /**
     * How the device reads a PSBT shown as animated QR codes: UR fragments, BBQr frames (the
     * Coldcard Q), or null when it takes PSBTs only by microSD or NFC.
     */
    public QrFormat getQrFormat() {
        switch (this) {
            case COLDCARD_Q:
                return QrFormat.BBQR;
            case COLDCARD_MK4:
            case COLDCARD_MK5:
            case TAPSIGNER:
            case DEFAULT:
                return null;
            default:
                return QrFormat.UR;
        }
    }

    /** Whether the device reads PSBTs from QR codes shown on the phone. */
    public boolean supportsQrExport() {
        return getQrFormat() != null;
    }

    /** Whether the signed PSBT comes back only as QR codes the phone must scan. */
    public boolean getScanRequired() {
        return getQrFormat() == QrFormat.UR;
    }
}
