package unnamed;

import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.EnumMap;
import java.util.Map;

/** A barcode writer; the int names the writer kind (14: the QR code writer, the one used). */
public final class vu2 {
    public final int kind;

    public vu2(int kind) {
        this.kind = kind;
    }

    /**
     * Draws the contents in the format at width x height pixels with the hints (pa1 keys; an xb1
     * value is the error correction level). Contents that can't be drawn throw
     * IllegalArgumentException.
     */
    public ay m(String contents, ht format, int width, int height, Map hints) {
        Map<EncodeHintType, Object> zxingHints = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            for (Object entry : hints.entrySet()) {
                Map.Entry hint = (Map.Entry) entry;
                Object value = hint.getValue();
                if (value instanceof xb1) {
                    value = ((xb1) value).toZxing();
                }
                zxingHints.put(((pa1) hint.getKey()).toZxing(), value);
            }
        }
        try {
            return new ay(new MultiFormatWriter().encode(contents, format.toZxing(), width, height, zxingHints));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
