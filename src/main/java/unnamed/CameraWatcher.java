package unnamed;

import android.hardware.camera2.CameraManager;

/** Watches camera availability through the system camera manager. */
public final class CameraWatcher {
    public final CameraManager manager;

    public CameraWatcher(CameraManager manager) {
        this.manager = manager;
    }
}
