package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Device tests shared by the camera quirks. */
public final class QuirkSupport {
    private QuirkSupport() {
    }

    /** Whether the camera's hardware level is LEGACY. */
    public static boolean isLegacyDevice(CameraProperties properties) {
        Integer level = (Integer) properties.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
