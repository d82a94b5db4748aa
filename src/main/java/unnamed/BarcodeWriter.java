package unnamed;

import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.EnumMap;
import java.util.Map;

/** A barcode writer; the int names the writer kind (14: the QR code writer, the one used). */
public final class BarcodeWriter {
    public final int kind;

    public BarcodeWriter(int kind) {
        this.kind = kind;
    }

    /**
     * Draws the contents in the format at width x height pixels with the hints (BarcodeHint keys; an QrErrorCorrection
     * value is the error correction level). Contents that can't be drawn throw
     * IllegalArgumentException.
     */
    public BarcodeMatrix m(String contents, BarcodeWriterFormat format, int width, int height, Map hints) {
        Map<EncodeHintType, Object> zxingHints = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            for (Object entry : hints.entrySet()) {
                Map.Entry hint = (Map.Entry) entry;
                Object value = hint.getValue();
                if (value instanceof QrErrorCorrection) {
                    value = ((QrErrorCorrection) value).toZxing();
                }
                zxingHints.put(((BarcodeHint) hint.getKey()).toZxing(), value);
            }
        }
        try {
            return new BarcodeMatrix(new MultiFormatWriter().encode(contents, format.toZxing(), width, height, zxingHints));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
