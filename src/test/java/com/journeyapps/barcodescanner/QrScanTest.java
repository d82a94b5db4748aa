/*
 * Checks under Robolectric that a portrait QR scan returns the code it sees. The test grants
 * camera permission, installs one back-facing camera mounted at 90 degrees, and builds a QR-only
 * scan intent through QrScanOptions that targets PortraitCaptureActivity. It starts that activity
 * and feeds one preview frame of a bech32 address's QR code to its camera. It then expects the
 * activity to finish with RESULT_OK, QR_CODE as the format and the address as the parsed contents.
 */
package com.journeyapps.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import java.util.Arrays;

import devices.QrCameraFrames;

import net.tordario.wallet.ui.PortraitCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import unnamed.QrScanOptions;
import unnamed.QrScanResult;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class QrScanTest {
    @Test
    public void portraitCaptureReturnsTheDecodedAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and camera info are installed before buildActivity, because the
        // assertions right after setup expect the view to hold a camera already.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);

        QrScanOptions options = new QrScanOptions();
        options.formats = Arrays.asList(new String[] {"QR_CODE"});
        options.hints.put("PROMPT_MESSAGE", "Scan Bitcoin address QR code");
        options.hints.put("BEEP_ENABLED", Boolean.FALSE);
        options.hints.put("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);
        options.captureActivity = PortraitCaptureActivity.class;
        Intent intent = options.createScanIntent(app);

        ActivityController<PortraitCaptureActivity> controller = Robolectric.buildActivity(PortraitCaptureActivity.class, intent).setup();
        PortraitCaptureActivity activity = controller.get();
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        assertEquals(1, activity.getRequestedOrientation());
        BarcodeView view = activity.findViewById(com.google.zxing.client.android.R.id.zxing_barcode_surface);
        Camera camera = view.s;
        assertNotNull(camera);

        // The frame is built at the camera's own preview width and height, so its buffer matches
        // what the preview callback normally delivers.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String address = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq";
        byte[] frame = QrCameraFrames.frame(address, size.width, size.height);
        shadowOf(camera).invokePreviewCallback(frame);
        // The app's decoder hands its result on through the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // Finishing with RESULT_OK shows that the decoded frame ended the scan and returned its
        // result, rather than the activity staying open.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("QR_CODE", data.getStringExtra("SCAN_RESULT_FORMAT"));
        assertEquals(address, QrScanResult.parse(Activity.RESULT_OK, data).contents);
    }
}
