package unnamed;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import java.util.ArrayList;
import java.util.List;

/** Camera device quirks of the device the app runs on, loaded once. */
public final class CameraDeviceQuirks {
    public static final QuirkList quirks;

    static {
        List<Object> found = new ArrayList<>();
        if (CloseCameraDeviceOnCameraGraphCloseQuirk.isEnabled()) {
            found.add(new CloseCameraDeviceOnCameraGraphCloseQuirk());
        }
        quirks = new QuirkList(found);
    }

    private CameraDeviceQuirks() {
    }

    /** All quirks that apply to this device. */
    public static QuirkList all() {
        return quirks;
    }
}
