package unnamed;

/** Hints to a barcode writer (names as zxing's EncodeHintType). */
public enum BarcodeHint {
    /** The quiet zone around the code, in modules (an Integer). */
    MARGIN,
    /** The error correction level (an QrErrorCorrection). */
    ERROR_CORRECTION;

    /** zxing's hint of the same name. */
    public com.google.zxing.EncodeHintType toZxing() {
        return com.google.zxing.EncodeHintType.valueOf(name());
    }
}
