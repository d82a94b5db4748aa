package unnamed;

/** QR code error correction levels, lowest first (names as zxing's ErrorCorrectionLevel). */
public enum QrErrorCorrection {
    L,
    M,
    Q,
    H;

    /** zxing's level of the same name. */
    public com.google.zxing.qrcode.decoder.ErrorCorrectionLevel toZxing() {
        return com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(name());
    }
}
