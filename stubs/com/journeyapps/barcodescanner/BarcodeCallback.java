// Stand-in for zxing-android-embedded's com.journeyapps.barcodescanner.BarcodeCallback (see
// BarcodeView for why the library's own classes can't be used). Here the decoded zxing Result is
// handed over directly instead of the library's BarcodeResult wrapper.
package com.journeyapps.barcodescanner;

import com.google.zxing.Result;

/** Told of each barcode the preview decodes. */
public interface BarcodeCallback {
    void barcodeResult(Result result);
}
