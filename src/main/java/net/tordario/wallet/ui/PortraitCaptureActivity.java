package net.tordario.wallet.ui;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class PortraitCaptureActivity extends CaptureActivity {
    @Override // com.journeyapps.barcodescanner.CaptureActivity, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        // Orientation is set before super.onCreate so the scanner opens in portrait.
        setRequestedOrientation(1); // Hardcode Portrait Mode!
        super.onCreate(savedInstanceState);
    }
}
