package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the set of camera ids the system reports as available, and tells a listener of changes. */
public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    private final Set<String> available = Collections.synchronizedSet(new LinkedHashSet<>());
    private final ActionFunction2 onChange;

    /** onChange (may be null) receives the set of available ids after each change. */
    public CameraAvailabilityListener(ActionFunction2 onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        available.add(cameraId);
        notifyChange();
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        available.remove(cameraId);
        notifyChange();
    }

    /** A snapshot of the ids available now. */
    public Set<String> availableCameras() {
        synchronized (available) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(available));
        }
    }

    private void notifyChange() {
        if (onChange != null) {
            onChange.invoke(availableCameras());
        }
    }
}
