// Stand-in for zxing-android-embedded's com.journeyapps.barcodescanner.CaptureActivity with the
// part of its CaptureManager that the app's scans use (see BarcodeView for why the library's own
// classes can't be used). It reads the scan intent (SCAN_FORMATS, CHARACTER_SET, PROMPT_MESSAGE,
// SCAN_CAMERA_ID, SCAN_ORIENTATION_LOCKED), asks for the camera permission when it is missing,
// shows the library's zxing_capture layout, and finishes with the first code decoded: RESULT_OK
// with SCAN_RESULT, SCAN_RESULT_FORMAT and the result's bytes and metadata, or RESULT_CANCELED
// (with MISSING_CAMERA_PERMISSION when the permission was refused). No beep is played
// (BEEP_ENABLED is not read; the app turns it off) and there is no inactivity timeout.
package com.journeyapps.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.android.R;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.CameraStateListener;

public class CaptureActivity extends Activity {
    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    /** The request code of the camera permission request. */
    public static final int CAMERA_PERMISSION_REQUEST = 250;

    protected DecoratedBarcodeView barcodeScannerView;
    protected boolean askedPermission;
    protected boolean finishing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_capture);
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        initializeFromIntent(getIntent());
        barcodeScannerView.getBarcodeView().B0 = new CameraStateListener() {
            @Override
            public void previewStarted() {
            }

            @Override
            public void cameraError(Exception error) {
                displayFrameworkBugMessageAndExit(error.getMessage());
            }

            @Override
            public void cameraClosed() {
            }
        };
        barcodeScannerView.decodeSingle(this::returnResult);
    }

    /** Reads the scan settings from the intent that started this activity. */
    protected void initializeFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra("SCAN_ORIENTATION_LOCKED", true)) {
            lockOrientation();
        }
        if (!ACTION_SCAN.equals(intent.getAction())) {
            return;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        String formats = intent.getStringExtra("SCAN_FORMATS");
        if (formats != null) {
            List<BarcodeFormat> possible = new ArrayList<>();
            for (String name : formats.split(",")) {
                if (!name.trim().isEmpty()) {
                    possible.add(BarcodeFormat.valueOf(name.trim()));
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        }
        String characterSet = intent.getStringExtra("CHARACTER_SET");
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        if (intent.getBooleanExtra("TRY_HARDER", false)) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        BarcodeView barcodeView = barcodeScannerView.getBarcodeView();
        barcodeView.setDecodeHints(hints);
        barcodeView.setCameraId(intent.getIntExtra("SCAN_CAMERA_ID", -1));
        String prompt = intent.getStringExtra("PROMPT_MESSAGE");
        if (prompt != null) {
            barcodeScannerView.setStatusText(prompt);
        }
    }

    /** Keeps the orientation the activity has now, unless one was already asked for. */
    protected void lockOrientation() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return;
        }
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeScannerView.resume();
        } else if (!askedPermission) {
            askedPermission = true;
            requestPermissions(new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            barcodeScannerView.resume();
        } else {
            Intent intent = new Intent(ACTION_SCAN);
            intent.putExtra("MISSING_CAMERA_PERMISSION", true);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeScannerView.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Like the library's activity, the volume keys don't reach the system while scanning.
        return keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || super.onKeyDown(keyCode, event);
    }

    /** Finishes with the decoded code. */
    protected void returnResult(Result result) {
        if (finishing) {
            return;
        }
        finishing = true;
        setResult(RESULT_OK, resultIntent(result));
        barcodeScannerView.pause();
        finish();
    }

    /** The intent a scan returns: the text, the format, and the bytes and metadata the code has. */
    public static Intent resultIntent(Result result) {
        Intent intent = new Intent(ACTION_SCAN);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra("SCAN_RESULT", result.getText());
        intent.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
        byte[] rawBytes = result.getRawBytes();
        if (rawBytes != null && rawBytes.length > 0) {
            intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
        }
        Map<ResultMetadataType, ?> metadata = result.getResultMetadata();
        if (metadata != null) {
            Object orientation = metadata.get(ResultMetadataType.ORIENTATION);
            if (orientation != null) {
                intent.putExtra("SCAN_RESULT_ORIENTATION", ((Number) orientation).intValue());
            }
            Object level = metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
            if (level != null) {
                intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", level.toString());
            }
            Object segments = metadata.get(ResultMetadataType.BYTE_SEGMENTS);
            if (segments != null) {
                int i = 0;
                for (Object segment : (Iterable<?>) segments) {
                    intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i++, (byte[]) segment);
                }
            }
        }
        return intent;
    }

    /** Tells the user the camera failed, then finishes cancelled. */
    protected void displayFrameworkBugMessageAndExit(String message) {
        if (isFinishing() || isDestroyed() || finishing) {
            return;
        }
        if (message == null || message.isEmpty()) {
            message = getString(R.string.zxing_msg_camera_framework_bug);
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.zxing_app_name))
                .setMessage(message)
                .setPositiveButton(R.string.zxing_button_ok, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
