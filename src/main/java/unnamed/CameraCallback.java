package unnamed;

import android.hardware.camera2.CameraManager;

/** Runs an action whenever the set of available cameras changes (one appears or goes away). */
public final class CameraCallback extends CameraManager.AvailabilityCallback {
    private final Action onChange;

    public CameraCallback(Action onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        onChange.invoke();
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        onChange.invoke();
    }
}
