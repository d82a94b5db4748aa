/*
 * Applies the base capture correction, then adds a zero-shutter-lag request option chosen from the
 * capture mode when a device quirk is present.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslCorrection extends CaptureCorrection {
    public static final ZslCorrection INSTANCE = new ZslCorrection();

    @Override
    public final void apply(CaptureConfig captureConfig, CaptureCallback captureCallback) {
        super.apply(captureConfig, captureCallback);
        ConfigMap mutableConfig = ConfigMap.create();
        // Both the quirk lookup and a set CAPTURE_MODE are required; otherwise the options passed
        // below stay empty.
        if (((ImageCapturePixelHDRPlusQuirk) DeviceQuirks.get().find(ImageCapturePixelHDRPlusQuirk.class)) != null && captureConfig.containsOption(CaptureConfig.CAPTURE_MODE)) {
            int mode = ((Integer) captureConfig.retrieveOption(CaptureConfig.CAPTURE_MODE)).intValue();
            // Mode 0 enables ZSL, mode 1 disables it, and any other mode leaves the option unset.
            if (mode != 0) {
                if (mode == 1) {
                    CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_ENABLE_ZSL;
                    key.getClass();
                    mutableConfig.insert(PinField.optionFor(key), Boolean.FALSE);
                }
            } else {
                CaptureRequest.Key<Boolean> key2 = CaptureRequest.CONTROL_ENABLE_ZSL;
                key2.getClass();
                mutableConfig.insert(PinField.optionFor(key2), Boolean.TRUE);
            }
        }
        // Options are added even when empty.
        captureCallback.addOptions(new ConfigWrapper(ImmutableConfig.from(mutableConfig), 17));
    }
}
