package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/** A code found in a frame: its text and its barcode format. */
public final class DecodedResult {
    public final String text;
    public final BarcodeFormat format;

    public DecodedResult(Result result) {
        this.text = result.getText();
        this.format = result.getBarcodeFormat();
    }
}
