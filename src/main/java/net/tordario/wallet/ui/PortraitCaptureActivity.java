/*
 * Runs the barcode capture screen in portrait mode with its camera frames handed to a custom scan
 * handler instead of the library's default decoding. When the handler produces a payload, the
 * activity sets an OK result carrying that payload as a QR_CODE scan result; a second callback
 * finishes the activity. All decoder state is created fresh for each onCreate.
 */
package net.tordario.wallet.ui;

import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AnimatedQrDecoder;
import unnamed.CodeReader;
import unnamed.ComparisonSource;
import unnamed.MutableIntState;
import unnamed.MutableState;
import unnamed.ScanResultHandler;
import unnamed.Unit;
import unnamed.UrDecoder;
import unnamed.UrFragmentDecoder;
import unnamed.WeakQrParser;

public final class PortraitCaptureActivity extends CaptureActivity {
    @Override // com.journeyapps.barcodescanner.CaptureActivity, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(1); // Hardcode Portrait Mode!
        super.onCreate(savedInstanceState);
        // The frames go to the app's own decoder (single codes, animated and BC-UR sequences),
        // whose payload is the scan's result.
        barcodeScannerView.getBarcodeView().frameListener = new ScanResultHandler(new CodeReader(), new WeakQrParser(),
                new AnimatedQrDecoder(), new UrFragmentDecoder(), new AtomicReference(new UrDecoder()), this,
                new MutableState(Boolean.FALSE), new MutableIntState(0), new MutableIntState(0), new ComparisonSource.FloatValue(0.0F),
                payload -> {
                    // The result is set but the activity stays open; closing is left to the
                    // separate finish callback below.
                    setResult(RESULT_OK, new Intent(ACTION_SCAN).putExtra("SCAN_RESULT", (String) payload).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
                    return Unit.INSTANCE;
                }, getMainExecutor(), new MutableState(null), payload -> {
                    finish();
                    return Unit.INSTANCE;
                }, new MutableIntState(0), new MutableIntState(0));
    }
}
