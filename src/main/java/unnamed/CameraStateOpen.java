/*
 * Represents the open-camera state: equality, hashing and text form all go through the held camera
 * device.
 */
package unnamed;

public final class CameraStateOpen extends CameraState {
    public final CameraDeviceHolder cameraDevice;

    public CameraStateOpen(CameraDeviceHolder cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise only another CameraStateOpen with an equal
        // device matches.
        if (this != obj) {
            return obj instanceof CameraStateOpen && this.cameraDevice.equals(((CameraStateOpen) obj).cameraDevice);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cameraDevice.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraStateOpen(cameraDevice=" + this.cameraDevice + ")";
    }
}
