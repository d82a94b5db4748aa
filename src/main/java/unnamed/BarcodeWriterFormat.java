package unnamed;

/** The barcode formats a writer can draw (names as zxing's BarcodeFormat). */
public enum BarcodeWriterFormat {
    QR_CODE;

    /** zxing's format of the same name. */
    public com.google.zxing.BarcodeFormat toZxing() {
        return com.google.zxing.BarcodeFormat.valueOf(name());
    }
}
