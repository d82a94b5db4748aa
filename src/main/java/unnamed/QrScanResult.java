package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * What a barcode scan gave back: the decoded text and its format, both null when the scan was
 * cancelled.
 */
public final class QrScanResult {
    public final String contents;
    public final String formatName;

    public QrScanResult(String contents, String formatName) {
        this.contents = contents;
        this.formatName = formatName;
    }

    /** Reads the result the capture activity finished with. */
    public static final QrScanResult parse(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new QrScanResult(null, null);
        }
        return new QrScanResult(intent.getStringExtra("SCAN_RESULT"), intent.getStringExtra("SCAN_RESULT_FORMAT"));
    }
}
